/*
 * Turns a reminder's exceptionType code into its RemindConfEnum bTitle, or an empty string when no
 * entry matches.
 */
package com.zalravo.cargo_owner.order.reminder.req

fun RspTransportReminder.exceptionTypeStr(): String {
    return RemindConfEnum.fromCode(exceptionType)?.bTitle ?: ""
}
