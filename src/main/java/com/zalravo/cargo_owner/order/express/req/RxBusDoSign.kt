package com.zalravo.cargo_owner.order.express.req

/**
实体类
 */
data class RxBusDoSign(
    var success: Boolean = false
)
