package com.zalravo.cargo_owner.order.consignor.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @param createdTime String
 * @param imageUrl String
 */
data class RspQueryDeliverOrderPicForMobile(
    var createdTime: String = "",
    var imageUrl: String = ""
) : ResultData()
