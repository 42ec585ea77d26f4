/*
 * Event sent after drafts are saved; orderType defaults to "0", not an empty string.
 */
package com.zalravo.cargo_owner.libcomm.event.deliver

data class EventSaveDraftsSuccess(
    var orderType : String= "0",//订单类型
    var comeType : Int = 0,
)
