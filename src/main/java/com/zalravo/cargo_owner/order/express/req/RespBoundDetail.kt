/*
 * Order detail response: order id, order sign state and nullable RootArrayData entries.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.ResultData

data class RespBoundDetail(
    val orderId: Long? = null,
    val orderSignState: Int? = null,
    val rootArray: List<RootArrayData?>? = null
) : ResultData()
