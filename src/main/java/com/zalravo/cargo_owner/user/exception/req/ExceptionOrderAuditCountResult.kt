/*
 * The payload of the audit-count request; both counts are nullable and default to 0.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.ResultData

data class ExceptionOrderAuditCountResult(
    var result: Int? = 0,
    var processingCount: Int? = 0,
) : ResultData()
