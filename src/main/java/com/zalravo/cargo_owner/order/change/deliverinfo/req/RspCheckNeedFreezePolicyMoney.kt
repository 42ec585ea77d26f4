/*
 * ResultData subtype whose read-only promptFlag string is null unless supplied at construction.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckNeedFreezePolicyMoney(
    val promptFlag: String? = null,
) : ResultData()
