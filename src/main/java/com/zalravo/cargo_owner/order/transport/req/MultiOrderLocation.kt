/*
 * Holds one order address, its sort value and X/Y coordinates, all as nullable strings.
 */
package com.zalravo.cargo_owner.order.transport.req

class MultiOrderLocation(
    var addrDetail: String? = null,
    var addrSort: String? = null,
    var addrCoordinateX: String? = null,
    var addrCoordinateY: String? = null
)
