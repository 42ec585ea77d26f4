package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * 下单缺少身份证信息时的载荷，由 [notifyMissingDeliverIdCard] 发送给页面。
 */
data class DeliverMissingIdCardError(
    val msg: String? = null,
    val addressId: String? = null,
)
