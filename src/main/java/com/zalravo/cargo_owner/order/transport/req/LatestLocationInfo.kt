/*
 * Holds a latest location entry; text fields default to empty strings, while lon, lat and
 * consignorState default to null.
 */
package com.zalravo.cargo_owner.order.transport.req

class LatestLocationInfo(
    var locationTime: String = "",
    var type: String = "",
    var address: String = "",
    var lon: String? = null,
    var lat: String? = null,
    var consignorState: String? = null
)
