package com.zalravo.cargo_owner.order.entity

import java.io.Serializable

/** The waybill search and filter fields, handed to the waybill list as JSON or as a fragment argument. */
class JdSearchBean(
    var allCargoName: String? = "",
    var despatchPlace: String? = "",
    var deliverPlace: String? = "",
    var orderId: String? = "",
    var vehicleName: String? = "",
    var orderMark: String? = "",
    var selfComment: String? = "",
    var yardId: String? = "",
    var modeType: String? = "",
    var jdOutTimeStart: String? = "",
    var jdOutTimeEnd: String? = "",
    /** The child-order tab to open first (a state type). */
    var defaultQueryType: String? = "",
    var isFromChildOrderList: Boolean = false
) : Serializable
