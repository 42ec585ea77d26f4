/*
 * Request to cancel an order tender by order id, with a ResultData in the reply.
 */
package com.zalravo.cargo_owner.offline.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class CancleOrderReq(var orderId:String="") : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/tender/consignor/cancelOrderTender") {
     
}
