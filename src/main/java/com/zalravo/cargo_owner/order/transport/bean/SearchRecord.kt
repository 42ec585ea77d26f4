package com.zalravo.cargo_owner.order.transport.bean

/** A past search: its text (rname). */
data class SearchRecord(var rname: String = "")
