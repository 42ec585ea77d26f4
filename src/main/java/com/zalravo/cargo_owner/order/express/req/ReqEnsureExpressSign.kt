/*
 * Request that signs by pound order number and receives a `RespEnsureExpressSign` reply.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqEnsureExpressSign(var poundOrderNum: String = "") :
    BaseNewRequest<BaseRsp<RespEnsureExpressSign>>("oms-consignor-app/order/express/consignorPoundSign")
