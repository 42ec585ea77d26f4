/*
 * Holds a driver time, location and address; all default to empty strings.
 */
package com.zalravo.cargo_owner.order.transport.req

class DriverDataArrayBean(
    var time: String = "",
    var location: String = "",
    var address: String = ""
)
