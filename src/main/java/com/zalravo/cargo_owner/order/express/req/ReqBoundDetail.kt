/*
 * Request that asks for the pound list of one consignor order, answered as `RespBoundDetail`.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqBoundDetail(var orderId: String = "") :
    BaseNewRequest<BaseRsp<RespBoundDetail>>("oms-consignor-app/order/express/queryConsignorOrderPoundList")
