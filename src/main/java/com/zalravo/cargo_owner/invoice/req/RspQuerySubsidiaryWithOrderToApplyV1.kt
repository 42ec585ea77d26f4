/*
 * Response extending ResultData with a nullable subArr list and a separate top-level actualPerson.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQuerySubsidiaryWithOrderToApplyV1(
    val subArr: List<RspQuerySubsidiaryWithOrderToApply>? = null,
    val actualPerson: String? = null
) : ResultData()
