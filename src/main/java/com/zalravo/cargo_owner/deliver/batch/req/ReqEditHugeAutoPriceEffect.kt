/*
 * Describes the request that edits a huge order's money fields and price effective time, sent to
 * the editHugeAutoPriceEffect path and answered with a BaseRsp wrapping ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to null except checkPreRecordFlag, which defaults to true.
 */
data class ReqEditHugeAutoPriceEffect(
    var hugeOrderId: String? = null,
    var cargoMoney: Double? = null,
    var cargoUnitMoney: Double? = null,
    var pbConsignorMoney: Double? = null,
    var pbConsignorUnitMoney: Double? = null,
    var priceEffectTime: String? = null,
    var settleRate: Double? = null,
    var consignorNoTaxMoney: Double? = null,
    var checkPreRecordFlag: Boolean = true
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-consignor-app/hugeOrder/consignor/editHugeAutoPriceEffect"
)
