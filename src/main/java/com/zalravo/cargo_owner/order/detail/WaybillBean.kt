package com.zalravo.cargo_owner.order.detail

/**
 * Every field defaults to an empty string, never null.
 */
data class WaybillBean(
    var orderId:String = "",//订单id
    var orderModel:String = "",//订单类型
    var plateNumber:String = "",//车牌号
    var despatchEndStr:String = "",//到达时间
    var isHuge:String = ""//是否大件运输
)
