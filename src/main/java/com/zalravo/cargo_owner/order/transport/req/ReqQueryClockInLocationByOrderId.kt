/*
 * Asks for the clock-in locations of one order, read back as RspClockInLocation inside BaseRsp.
 */
package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryClockInLocationByOrderId(var orderId: String? = null) :
    BaseNewRequest<BaseRsp<RspClockInLocation>>("oms-consignor-app/order/consignor/queryClockInLocationByOrderId")
