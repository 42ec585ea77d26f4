package com.zalravo.cargo_owner.order.transport.bean

/** An in-transit waybill: its carrier and vehicle, and state ("1": abnormal, else in transit). */
data class TransportWaybill(
    var orderId: String = "",
    var carrierName: String = "",
    var plateNum: String = "",
    var state: String? = null
)
