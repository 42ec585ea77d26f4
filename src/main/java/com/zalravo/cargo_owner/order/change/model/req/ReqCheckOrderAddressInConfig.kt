/*
 * Request typed to RspCheckOrderAddressInConfig for the checkOrderAddressInConfig path, carrying
 * only an optional orderId that defaults to null.
 */
package com.zalravo.cargo_owner.order.change.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqCheckOrderAddressInConfig(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspCheckOrderAddressInConfig>>("oms-consignor-app/order/consignor/config/checkOrderAddressInConfig")
