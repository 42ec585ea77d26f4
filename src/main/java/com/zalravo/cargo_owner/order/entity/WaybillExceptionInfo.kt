package com.zalravo.cargo_owner.order.entity

/**
 * The exception a waybill carries in the list: its name, and needHandle ("6": a breach being applied for; empty or
 * "0": nothing to handle).
 */
class WaybillExceptionInfo(
    var exceptionName: String? = "",
    var needHandle: String? = ""
) {

    /** The row offers to handle the exception while needHandle names something to handle. */
    val isShow: Boolean
        get() = !needHandle.isNullOrEmpty() && needHandle != "0"
}
