package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 确定申请结算
 */
data class ConfirmSettlementApplicationReq(
    val detailIds: String? = null, // 运单详情id，多个用逗号分割(无优惠券时传)
    val userId: String? = null, // 当前的货主id(有优惠券时传)
    val childUserId: String? = null, // 子账号id
    val userName: String? = null, // 子账号名称
    // 子账号结算申请转交(1：是，0：否)
    val consignorSubSelect: String? = null,
    // 申请人类型(1：主账号，2：子账号)
    val applyUserType: Int = 2,
    val detailId2Coupon: List<DetailId2CouponIdReq>? = null,
    // 0:使用零工币，1：使用送货币，2：使用油卡
    val modeType: String? = null,
    // 是否转交给主账号【1-确认，0-取消】
    val settleApplyCommitPass: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/settle/apply/consignor/settleApplyCommit")
