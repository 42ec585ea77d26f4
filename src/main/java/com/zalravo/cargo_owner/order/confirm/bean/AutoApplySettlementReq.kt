package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 自动确认所需参数
 */
data class AutoApplySettlementReq(
    val autoDetailIds: String, //提示手动确认调价的运单id
    val detailIds: String,
    val userId: String,
    val childUserId: String,
    val userName: String,
    val applyUserType: Int = 2  //2 货主 1 承运商
) : BaseNewRequest<BaseRsp<AutoApplySettlementRes>>("oms-consignor-app/settle/apply/consignor/settleApplyCommitAftConfirm")
