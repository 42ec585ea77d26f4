/*
 * Query keyed by orderId and orderType, typed to RspOrderLoadingLimitation, whose nested data the
 * view model publishes on success.
 */
package com.zalravo.cargo_owner.order.change.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqOrderLoadingLimitation(
    var orderId: String = "",
    var orderType: String = ""
) : BaseNewRequest<BaseRsp<RspOrderLoadingLimitation>>("oms-consignor-app/order/consignor/config/orderLoadingLimitation")
