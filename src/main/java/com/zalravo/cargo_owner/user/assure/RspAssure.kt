/*
 * Holds one record's fields as nullable strings that default to null, so callers can build it with
 * named arguments or set fields one at a time.
 */
package com.zalravo.cargo_owner.user.assure

class RspAssure(
    var orderId: String? = null,
    var guaranteeState: String? = null,
    var showRateStr: String? = null,
    var guaranteeFee: String? = null,
    var startTime: String? = null,
    var createdTime: String? = null,
    var policyClassName: String? = null,
    var policyCargoName: String? = null,
    var buySourceDesc: String? = null,
    var policyMoney: String? = null,
    var plateNumber: String? = null,
    var policyNo: String? = null,
)
