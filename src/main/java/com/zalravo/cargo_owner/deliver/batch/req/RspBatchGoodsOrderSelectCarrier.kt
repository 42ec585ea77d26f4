/*
 * A ResultData response carrying the sucOrders list of strings, which is empty by default.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.ResultData

data class RspBatchGoodsOrderSelectCarrier(
    var sucOrders: List<String> = listOf()
) : ResultData()
