/*
 * Wraps an optional RspQueryAppealDetail in data, defaulting to null.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryAppealDetailV1(
    val data: RspQueryAppealDetail? = null,
) : ResultData()
