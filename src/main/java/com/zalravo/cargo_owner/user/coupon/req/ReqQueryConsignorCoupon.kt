package com.zalravo.cargo_owner.user.coupon.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询可用优惠券列表
 */
class ReqQueryConsignorCoupon(
        var usedTypes: String = "31",
        var freight: String? = "",
        var orderId: String? = "",
        var orderTime: String? = "",
        /** 需要排除的优惠券id */
        var noUserCouponIdList: MutableList<String>? = null) : BaseNewRequest<BaseRsp<PageListCoupon>>("/mms-app/coupon/queryConsignorCoupon")
