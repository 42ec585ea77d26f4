package com.zalravo.cargo_owner.order.consignor.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @param totalSize String
 */
data class Rsp4QueryDeliverOrderCountForMobile(
    var totalSize: String = ""
) : ResultData()
