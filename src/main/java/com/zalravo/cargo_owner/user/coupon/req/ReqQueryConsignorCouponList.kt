package com.zalravo.cargo_owner.user.coupon.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/** 查询用户优惠劵列表
 * @param queryType 查询类型 */
class ReqQueryConsignorCouponList(var queryType: Int, var current: Int, var size: Int = 10) : BaseNewRequest<BaseRsp<PageList<RspUserCoupon>>>("/mms-app/coupon/queryConsignorCouponList")
