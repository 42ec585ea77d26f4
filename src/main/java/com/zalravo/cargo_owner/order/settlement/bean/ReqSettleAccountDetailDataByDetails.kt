/*
 * Describes a call that fetches settlement rows for chosen detail ids, a period flag and a mode
 * type, and expects the same paged row type as the all-choose query.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * All three fields default to null.
 */
class ReqSettleAccountDetailDataByDetails(
    var detailIds: String? = null,
    var periodFlag: String? = null,
    var modeType: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspQuerySettleApplyDataByAllChoose>>>(
    "oms-consignor-app/settle/apply/consignor/settleAccountDetailDataByDetails"
)
