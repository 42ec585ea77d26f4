/*
 * Declares a request bound to the queryLoadStateByDetailIds receipt path, whose reply is typed as
 * BaseRsp wrapping QueryLoadStateByDetailIdsRes.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * detailIds is one nullable string, not a list; every field defaults to null.
 */
data class QueryLoadStateByDetailIdsReq(
    val detailIds: String? = null,
    val consignorSmartDeficitTonUseRateType: String? = null,
    val consignorSmartDeficitTonUseFlag: String? = null,
    val consignorSmartDeficitTonCargoUnitMoney: String? = null,
) : BaseNewRequest<BaseRsp<QueryLoadStateByDetailIdsRes>>("oms-consignor-app/order/receipt/queryLoadStateByDetailIds")
