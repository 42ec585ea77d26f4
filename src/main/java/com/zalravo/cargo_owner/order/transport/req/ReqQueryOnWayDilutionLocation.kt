/*
 * Asks for the on-way locations of one order, read back as RspQueryOnWayDilutionLocationV1.
 */
package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * isCheckBackUpLocation is a nullable String, not a Boolean, and both fields default to null.
 */
data class ReqQueryOnWayDilutionLocation(
    var orderId: String? = null,
    var isCheckBackUpLocation: String? = null
) :
    BaseNewRequest<BaseRsp<RspQueryOnWayDilutionLocationV1>>("oms-consignor-app/order/consignor/queryOnWayDilutionLocation")
