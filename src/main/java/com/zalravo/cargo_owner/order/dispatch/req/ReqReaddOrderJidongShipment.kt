/*
 * Asks the server to resend the dispatch order for one orderId. DispatchModel publishes the
 * reply's msg on success.
 */
package com.zalravo.cargo_owner.order.dispatch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqReaddOrderJidongShipment(
    var orderId:String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-consignor-app/order/orderJidongShipment/readdOrderJidongShipment"
)
