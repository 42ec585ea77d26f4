/*
 * Response data for transport risk type counts: transportRisk and transportRisk1 to
 * transportRisk7, each a nullable string defaulting to null.
 */
package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryTransportRiskTypeCount(
    val transportRisk: String? = null,
    val transportRisk1: String? = null,
    val transportRisk2: String? = null,
    val transportRisk3: String? = null,
    val transportRisk4: String? = null,
    val transportRisk5: String? = null,
    val transportRisk6: String? = null,
    val transportRisk7: String? = null
) : ResultData()
