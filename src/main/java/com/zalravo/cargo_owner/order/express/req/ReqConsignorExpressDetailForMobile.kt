/*
 * Request for one express's mobile detail, keyed by order id and detail id, answered as
 * `RspConsignorExpressDetailForMobile`.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqConsignorExpressDetailForMobile(var orderId: String = "",var detailId: String = "") :
    BaseNewRequest<BaseRsp<RspConsignorExpressDetailForMobile>>("oms-consignor-app/order/express/consignorExpressDetailForMobile ")
