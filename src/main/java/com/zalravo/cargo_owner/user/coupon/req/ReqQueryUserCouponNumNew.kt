package com.zalravo.cargo_owner.user.coupon.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/** 查询用户优惠劵数量 */
class ReqQueryUserCouponNumNew : BaseNewRequest<BaseRsp<RspUserCouponNum>>("/mms-app/coupon/queryUserCouponNumNew")
