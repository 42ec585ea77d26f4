/*
 * Holds mutable text fields in a data class, giving value equality, copy and toString over all of
 * them.
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

/**
 * All properties default to an empty string except the nullable deliverIdCard, which defaults to
 * null, so a no-argument instance can be built.
 */
data class DeliverInfoData(
    var consCompanyName: String = "",
    var consName: String = "",
    var consMobile: String = "",
    var consignorId: String = "",
    var consType: String = "",
    var consProvince: String = "",
    var spareMobile: String = "",
    var consCity: String = "",
    var consArea: String = "",
    var consProCode: String = "",
    var consCityCode: String = "",
    var consDisCode: String = "",
    var consDetailAddr: String = "",
    var defaultType: String = "",
    var childDefaultType: String = "",
    var consCoordinateX: String = "",
    var consCoordinateY: String = "",
    var fenceRange: String = "",
    var loadingLimitationType: String = "",
    var loadingLimitationRange: String = "",
    var deliverIdCard:String?=null
)
