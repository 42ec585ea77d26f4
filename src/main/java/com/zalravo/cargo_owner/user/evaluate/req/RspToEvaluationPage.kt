/*
 * Wraps the shared ResultData response fields with one optional evaluation record as data.
 */
package com.zalravo.cargo_owner.user.evaluate.req

import com.zalravo.comm.http.entity.ResultData

class RspToEvaluationPage(
    val data: RspToEvaluationPageV1? = null,
) : ResultData()
