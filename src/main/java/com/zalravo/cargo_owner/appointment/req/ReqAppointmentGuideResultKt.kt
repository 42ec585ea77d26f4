/*
 * Display helpers that turn a message's messageType code into a label and a text colour.
 */
@file:JvmName("ReqAppointmentGuideResultKt")

package com.zalravo.cargo_owner.appointment.req

fun RspAppointmentGuideResultData.formatMessageType(): String {
    // Codes other than 1 and 2 give an empty label.
    return when (messageType) {
        1 -> "客服"
        2 -> "货主"
        else -> ""
    }
}

fun RspAppointmentGuideResultData.getMessageTypeColor(): String {
    // Only type 1 gets its own colour; every other code, including 2, shares the second one.
    return if (messageType == 1) "#FF5086FC" else "#FF666666"
}
