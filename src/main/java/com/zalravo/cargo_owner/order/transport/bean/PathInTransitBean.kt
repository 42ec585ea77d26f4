/*
 * Pair of address and time strings, both defaulting to empty.
 */
package com.zalravo.cargo_owner.order.transport.bean

data class PathInTransitBean(
    var address: String = "",
    var time: String = ""
)
