/*
 * Carries a single success flag that defaults to false.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class RxAgreeAdjust(
    var success: Boolean = false
)
