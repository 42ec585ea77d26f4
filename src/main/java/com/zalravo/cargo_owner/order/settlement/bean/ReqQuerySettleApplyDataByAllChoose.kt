/*
 * Describes a call to the settlement-apply list endpoint that sends order info, a period flag, a
 * sub-account choice, a mode type and an apply type, and expects a paged list of
 * RspQuerySettleApplyDataByAllChoose rows.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Every filter defaults to null, and applyType is the only integer.
 */
class ReqQuerySettleApplyDataByAllChoose(
    var orderInfo: String? = null,
    var periodFlag: String? = null,
    var consignorSubSelect: String? = null,
    var modeType: String? = null,
    var applyType: Int?=null
) : BaseNewRequest<BaseRsp<PageList<RspQuerySettleApplyDataByAllChoose>>>(
    "oms-consignor-app/settle/apply/consignor/querySettleApplyDataByAllChoose"
)
