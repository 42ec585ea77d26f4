/*
 * Location passed to and read back from the address-location screen; coordinates default to 0.0.
 */
package com.zalravo.cargo_owner.libcomm

data class TDeliverLocationData(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String = "",
    var area: String = "",
    var areaCode: String = ""
)
