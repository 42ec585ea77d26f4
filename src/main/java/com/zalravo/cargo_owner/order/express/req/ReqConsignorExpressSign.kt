/*
 * Request that signs the given express details through the consignor sign endpoint, expecting a
 * plain `ResultData` reply.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * `detailIds` is a single string, and it is empty by default.
 */
data class ReqConsignorExpressSign(var detailIds: String = "") :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/express/consignorExpressSign")
