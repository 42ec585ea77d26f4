/*
 * Data class holding the region, contact and detail fields of a parsed address, all nullable; its
 * coordinates are Strings, unlike the Doubles in AddressData.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

data class ParseAddressVoDto(
    var consProvince: String? = null,
    var consCity: String? = null,
    var consArea: String? = null,
    var consName: String? = null,
    var consCompanyName: String? = null,
    var consMobile: String? = null,
    var consDetailAddr: String? = null,
    var consCoordinateX: String? = null,
    var consCoordinateY: String? = null
)
