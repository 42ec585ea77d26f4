/*
 * Holds policy tip, auto-buy and monthly-service flag strings in a data class that extends
 * ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field has a default, so the class can be built with no arguments; the three monthly fields
 * start as "0" and the rest as empty strings.
 */
data class RspQueryPolicyTipsFlagByCargoName(
    var policyTipsFlag: String = "",

    var autoBuyFlag: String = "",
    var openMonthlyServiceFlag: String = "0",
    var monthlyServiceMsg: String = "0",
    var monthlyPolicyMode: String = "0",

    var policyMode: String = ""
) : ResultData()
