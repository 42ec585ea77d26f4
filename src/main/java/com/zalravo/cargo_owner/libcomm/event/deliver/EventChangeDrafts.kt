/*
 * Event carrying an order type and comeType when drafts change.
 */
package com.zalravo.cargo_owner.libcomm.event.deliver

data class EventChangeDrafts(
    var orderType : String= "",//订单类型
    var comeType : Int = 0,
)
