package com.zalravo.cargo_owner.oil.entity

/**
 * 卸货地址定位点
 */
data class DeliverAddressLocationData(
    var latitudeStr: String = "",
    var longitudeStr: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var locationAddress: String = "",
    var address: String = "",
    var area: String = "",
    var areaCode: String = "",
)
