/*
 * Holds the sender side of an order change: company, contact, mobile, region, detailed place and
 * string coordinates, all defaulting to empty values.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.bean

import com.zalravo.comm.data.entity.ECityAddress

data class OrderChangeDespatchData(
    var despatchCompanyName: String = "",
    var despatchName: String = "",
    var despatchMobile: String = "",
    var despatchArea: ECityAddress = ECityAddress(),
    var despatchPlace: String = "",
    var despatchCoordinateX: String = "",
    var despatchCoordinateY: String = ""
)
