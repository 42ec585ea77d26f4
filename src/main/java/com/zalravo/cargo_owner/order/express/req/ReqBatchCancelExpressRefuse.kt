/*
 * Request model that sends a comma-free string of detail ids to the batch express-refusal cancel
 * endpoint.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqBatchCancelExpressRefuse(var detailIds: String? = null) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/express/batchClanceExpressRefusc")
