package com.zalravo.cargo_owner.order.violate.req

/** A breach application in the cargo owner's list. */
data class RspBreachApplyItem(
    var breachApplyId: String = "",
    var breachApplyNumber: String? = null,
    var orderId: String = "",
    var state: String? = null,
    var breachTypeName: String? = null,
    var breachUserName: String? = null,
    var breachMoney: String? = null,
    var applyTime: String? = null,
    var plateNumber: String? = null,
    var specifyFlag: String? = null,
    var modeType: String? = null,
    var timeoutPlatformInterveneFlag: String? = null,
    var dealUserType: String? = null
)
