package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/***
 * 货主-撤销结算申请
 */
data class SettleApplyRevokeReq(
        val orderId: String? = null,
        val revokeReason: String? = null,
        val modeType: String? = null)
    : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/settle/apply/consignor/settleApplyRevoke")
