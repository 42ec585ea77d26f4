package com.zalravo.cargo_owner.libcomm.event.order

/**
 * Posted to have the home screen open the waybill exception list; action says what to do ("jump").
 */
data class EventWaybillException(
    var action: String = "",
)
