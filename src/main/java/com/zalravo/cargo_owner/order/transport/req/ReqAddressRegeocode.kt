/*
 * Asks the address regeocode endpoint about one order and expects a WayBillTracking inside
 * BaseRsp.
 */
package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqAddressRegeocode(var orderId: String? = null) :
    BaseNewRequest<BaseRsp<WayBillTracking>>("oms-consignor-app/order/consignor/addressRegeocode")
