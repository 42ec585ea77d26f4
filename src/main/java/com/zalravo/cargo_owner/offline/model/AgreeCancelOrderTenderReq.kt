/*
 * Request to agree to cancelling an order tender, sent to its fixed path with only the order id.
 */
package com.zalravo.cargo_owner.offline.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class AgreeCancelOrderTenderReq(var orderId:String="") : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/tender/consignor/agreeCancelOrderTender") {
     
}
