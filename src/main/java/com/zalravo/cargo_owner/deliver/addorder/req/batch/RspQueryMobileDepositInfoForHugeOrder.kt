/*
 * Holds the fields of a deposit and payment check for a large order. Advance, warning and expiry
 * each pair a flag with a message, and advance and warning also carry a mobile number.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.comm.http.entity.ResultData

/**
 * Every property has a default, so the class can be built with no arguments. Some flags are
 * String-typed rather than Boolean, and only alertMsgArray may be null.
 */
data class RspQueryMobileDepositInfoForHugeOrder(
    var isPaymentUser: String = "",
    var advanceFlag: Boolean = false,
    var advanceMobile: String = "",
    var advanceMsg: String = "",
    var warningFlag: Boolean = false,
    var warningMobile: String = "",
    var warningMsg: String = "",
    var expiryDateFlag: Boolean = false,
    var expiryDateMsg: String = "",
    var appointFreeCharge: String = "",
    var realBondMoney: String = "",//保证金余额
    var orderPresetPublishFlag: String = "",
    var alertMsgText: String = "",
    var alertMsgArray: List<String>? = null,
    var confirmFlag: String = ""
) : ResultData()
