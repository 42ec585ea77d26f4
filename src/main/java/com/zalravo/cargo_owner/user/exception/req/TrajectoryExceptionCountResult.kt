/*
 * Carries the total and pending-review exception counts; both are nullable and default to zero.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.ResultData

data class TrajectoryExceptionCountResult(
    var total: Int? = 0,
    var pendingReviewTotal: Int? = 0
) : ResultData()
