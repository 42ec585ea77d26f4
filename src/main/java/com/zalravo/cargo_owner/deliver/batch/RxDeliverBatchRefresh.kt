package com.zalravo.cargo_owner.deliver.batch

/**
 * An event whose editType picks which batch tab to show and refresh.
 */
data class RxDeliverBatchRefresh(var editType: String = "")
