package com.zalravo.comm.data

/**
 * One add or deduct item of a waybill's settlement.
 */
class RspAddAndDeductMoney(
    /** "1" add, "2" deduct */
    var type: String? = null,
    /** an EnumAddAndDeduct fValue */
    var reason: String? = null,
    var money: String? = null,
    /** marked for deletion on the edit screen; not sent */
    @Transient var isChecked: Boolean = false,
)
