package com.zalravo.cargo_owner.user.coupon.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 兑换优惠券
 */
class ReqRedemptionCodeCouponNew(var redemptionCode: String = "") : BaseNewRequest<BaseRsp<ResultData>>("/mms-app/coupon/redemptionCodeCouponNew")
