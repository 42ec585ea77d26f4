/*
 * Request data holding one optional order id, typed to return RspReleaseOrderClaimLimit.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqReleaseOrderClaimLimit(var orderId: String? = null) : BaseNewRequest<BaseRsp<RspReleaseOrderClaimLimit>>("wo-app/order/breach/releaseOrderClaimLimit")
