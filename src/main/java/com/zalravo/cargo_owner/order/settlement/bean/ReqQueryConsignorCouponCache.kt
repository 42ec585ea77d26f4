/*
 * Describes a call to the consignor coupon-cache endpoint that sends order data and excluded
 * coupon ids and expects RspConsignorCoupon back.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * The coupon list defaults to null, while the string fields other than usedTypes default to empty
 * strings.
 */
class ReqQueryConsignorCouponCache(
    var usedTypes: String = "31",// 固定的
    var freight: String? = "", // 运费
    var orderId: String? = "", //订单id
    var orderTime: String? = "", //下单时间
    var noUserCouponIdList: List<String>? = null // 不需要使用的优惠券List
) : BaseNewRequest<BaseRsp<RspConsignorCoupon>>("/mms-app/coupon/queryConsignorCouponCache")
