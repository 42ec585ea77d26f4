/*
 * Oil station response with its id, name, address, coordinates kept as strings, and price texts.
 */
package com.zalravo.cargo_owner.oil.entity

import com.zalravo.comm.http.entity.ResultData

class RspOilMap : ResultData() {
    var oilStationId: String = ""
    var oilStationName: String = ""
    var oilStationAddress: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var geoHashStr: String = ""
    var minPrice: String = ""
    /**
     * The only nullable field; all the others default to empty strings.
     */
    var priceShowScript: String? = null
    var oilMinRefPrice: String = ""
}
