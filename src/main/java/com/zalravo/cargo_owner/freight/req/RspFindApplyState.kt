/*
 * Apply-state reply holding an optional list of SapBankApplyStateDtos entries.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.ResultData

class RspFindApplyState(
        val sapBankApplyStateDtos: List<SapBankApplyStateDtos>? = null
) : ResultData()
