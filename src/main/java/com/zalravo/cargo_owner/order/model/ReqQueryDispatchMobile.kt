/*
 * Request for the order's dispatch mobile, bound to a fixed path and typed to return
 * RespQueryDispatchMobile.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * orderId defaults to null, so callers must set it themselves.
 */
data class ReqQueryDispatchMobile(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<RespQueryDispatchMobile>>("oms-consignor-app/order/consignor/queryDispatchMobileByCity")
