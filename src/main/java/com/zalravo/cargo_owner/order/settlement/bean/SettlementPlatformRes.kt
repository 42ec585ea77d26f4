/*
 * Response payload with an optional list of upstream settlement platforms and a child-order flag.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.ResultData

data class SettlementPlatformRes(
    val dataList: List<SettlementPlatform>? = null,
    /**是否是子单开票*/
    val isChildSettleApplyFlag: String? = null,
) : ResultData()
