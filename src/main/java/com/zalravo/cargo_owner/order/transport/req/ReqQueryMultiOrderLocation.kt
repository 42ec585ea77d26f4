/*
 * Asks for the locations tied to one order, read back as RspQueryMultiOrderLocation inside
 * BaseRsp.
 */
package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMultiOrderLocation(var orderId: String? = null) :
    BaseNewRequest<BaseRsp<RspQueryMultiOrderLocation>>("oms-consignor-app/order/consignor/queryMultiOrderLocation")
