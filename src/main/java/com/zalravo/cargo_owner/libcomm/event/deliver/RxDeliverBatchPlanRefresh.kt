package com.zalravo.cargo_owner.libcomm.event.deliver

/**
 * 发货计划批量操作刷新
 */
class RxDeliverBatchPlanRefresh(
    val refresh:Boolean = true
)
