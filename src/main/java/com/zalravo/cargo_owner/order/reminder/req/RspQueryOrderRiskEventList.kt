/*
 * Holds one order risk event entry with order, plate, driver, route ends, creation time, pushed
 * risk types, remark and event id, all nullable.
 */
package com.zalravo.cargo_owner.order.reminder.req

class RspQueryOrderRiskEventList(
    var orderId: String? = null,
    var plateNumber: String? = null,
    var driverUserName: String? = null,
    var despatchPlace: String? = null,
    var deliverPlace: String? = null,
    var createTime: String? = null,
    var pushTransportRiskType: String? = null,
    var pushLegalRiskType: String? = null,
    var remark: String? = null,
    var eventId: String? = null,

)
