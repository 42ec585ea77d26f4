/*
 * Mutable record returned by obtainDeliverAddressBookActivity. Only id may be null; every other
 * field defaults to an empty string, including both coordinates, which are kept as text.
 */
package com.zalravo.cargo_owner.libcomm

data class TDeliverAddressBookData(
    var id: String? = null,
    var consType: String = "",
    var consName: String = "",
    var consMobile: String = "",
    var consProvince: String = "",
    var consCity: String = "",
    var consArea: String = "",
    var consProCode: String = "",
    var consCityCode: String = "",
    var consDisCode: String = "",
    var consDetailAddr: String = "",
    var consCompanyName: String = "",
    var spareMobile: String = "",
    var consCoordinateX: String = "",
    var consCoordinateY: String = ""
)
