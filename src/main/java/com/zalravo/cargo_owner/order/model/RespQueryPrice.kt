/*
 * Price quote response for an order; every field is a string defaulting to empty.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

data class RespQueryPrice(
    var orderId: String = "", //订单号
    var consignorMoney: String = "", //实时抢单运费
    var freightType: String = "",

):ResultData()
