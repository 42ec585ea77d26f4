package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 子单查询上游平台
 */
data class SettlementPlatformReq(
    val childId: String,
    /**	计价模式类型*/
    val modeType: String? = null
): BaseNewRequest<BaseRsp<SettlementPlatformRes>>("oms-consignor-app/settle/apply/consignor/queryConsignorSub")
