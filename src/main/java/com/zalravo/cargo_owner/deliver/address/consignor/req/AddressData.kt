/*
 * Mutable address holder with region names, title, address text and Double coordinates; every
 * field defaults to null.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

class AddressData(
    var consProvince: String? = null,
    var consCity: String? = null,
    var consArea: String? = null,
    var title: String? = null,
    var address: String? = null,
    var consCoordinateX: Double? = null,
    var consCoordinateY: Double? = null
)
