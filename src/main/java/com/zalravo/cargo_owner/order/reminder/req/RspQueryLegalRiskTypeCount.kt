/*
 * Response data for legal risk type counts: legalRisk and legalRisk1 to legalRisk4, each a
 * nullable string.
 */
package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryLegalRiskTypeCount(
    val legalRisk: String? = null,
    val legalRisk1: String? = null,
    val legalRisk2: String? = null,
    val legalRisk3: String? = null,
    val legalRisk4: String? = null
) : ResultData()
