/*
 * Request that records a sign reason before signing, addressing either one order or several
 * through a single endpoint.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Unlike `signReason`, which defaults to null, both id fields default to an empty string.
 */
class ReqOrderExpressReason(var signReason: String? = null, var orderId: String? = "", var orderIds: String? = "") :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/express/consignorBeforeSignExpress")
