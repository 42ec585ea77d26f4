/*
 * Holds a mutable list of picture strings and a remarks text, both empty by default.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.bean

data class OrderChangeEnclosureData(
    var pictures: MutableList<String> = mutableListOf(),
    var remarks: String = ""
)
