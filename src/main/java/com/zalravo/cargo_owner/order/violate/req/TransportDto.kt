/*
 * Plain holder for a driver's user id, name, mobile number and vehicle plate.
 */
package com.zalravo.cargo_owner.order.violate.req

data class TransportDto(

    var driverUserId: String = "",
    var plateNumber: String = "",
    var driverUserName: String = "",
    var driverMobile: String = ""
)
