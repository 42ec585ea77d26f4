/*
 * Extends ResultData with settle rate, short-trip flag and distance, all nullable strings
 * defaulting to null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryMobileSettleRate(
    var settleRateData: String? = null,
    // 是否短途
    var shortFlag: String? = null,
    var distance: String? = null
) : ResultData()
