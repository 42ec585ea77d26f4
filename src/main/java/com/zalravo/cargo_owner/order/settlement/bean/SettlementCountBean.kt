/*
 * Carries the settlement-application count and rejected count; either may be null.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.ResultData

data class SettlementCountBean(
    val settleApplyCount: Int?,
    val settleApplyRejectCount: Int?
) : ResultData()
