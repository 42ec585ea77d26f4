/*
 * Holds an order's clock-in time, coordinates and address; each field defaults to null.
 */
package com.zalravo.cargo_owner.order.transport.req

data class ClockInLocationByOrderInfo(
        val orderId: String? = null,
        val createTime: String? = null,
        val lon: String? = null,
        val lat: String? = null,
        val addr: String? = null
)
