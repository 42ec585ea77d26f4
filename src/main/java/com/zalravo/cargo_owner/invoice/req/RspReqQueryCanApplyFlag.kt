/*
 * Response extending ResultData; applyFlag is non-null and defaults to true, so applying is
 * allowed.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspReqQueryCanApplyFlag(
    val applyFlag: Boolean = true// true可以申请，false不可以
) : ResultData()
