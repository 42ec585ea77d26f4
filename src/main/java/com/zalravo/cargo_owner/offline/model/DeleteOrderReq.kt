/*
 * Request to delete a consignor order by order id, posted to the fixed delete path.
 */
package com.zalravo.cargo_owner.offline.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class DeleteOrderReq(var orderId:String="") : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/tender/consignor/deleteConsignorOrder") {
     
}
