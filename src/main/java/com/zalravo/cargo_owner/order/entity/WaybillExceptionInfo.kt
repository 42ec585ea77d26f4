package com.zalravo.cargo_owner.order.entity

/** The exception a waybill carries in the list: its name, and needHandle ("6": a breach being applied for). */
class WaybillExceptionInfo(
    var exceptionName: String? = "",
    var needHandle: String? = ""
)
