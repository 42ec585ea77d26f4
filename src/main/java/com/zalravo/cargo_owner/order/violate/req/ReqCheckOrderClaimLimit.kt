/*
 * Request data carrying one order id, with its reply typed as RspCheckOrderClaimLimit.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqCheckOrderClaimLimit(var orderId: String? = null) : BaseNewRequest<BaseRsp<RspCheckOrderClaimLimit>>("wo-app/order/breach/checkOrderClaimLimit")
