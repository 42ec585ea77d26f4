/*
 * Holds customer and enterprise details as nullable strings, and extends ResultData so it can be
 * passed wherever that type is expected.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string only when omitted; callers can still assign null, so
 * reads must handle both.
 */
data class RspToLoanOpenApply(
    var customerId: String? = "",
    var unifiedSocialCreditCode: String? = "",
    var enterpriseRegisteredAddress: String? = "",
    var legalDeputy: String? = "",
    var enterpriseEntryDate: String? = "",
    var legalDeputyMobile: String? = "",
    var businessScope: String? = "",
    var economicType: String? = "",
    var customerName: String? = "",
    var legalIdCardNo: String? = "",
    var fristOrderDate: String? = "",
) : ResultData()
