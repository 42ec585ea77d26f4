/*
 * True only when the string parses to an Int above zero.
 */
@file:JvmName("ReqQueryLegalRiskTypeCountKt")

package com.zalravo.cargo_owner.order.reminder.req

fun String?.isEmptyOrZero(): Boolean {
    if (isNullOrEmpty()) return false
    return (this.toIntOrNull() ?: 0) > 0
}
