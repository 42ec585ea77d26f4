/*
 * Request data for the order change-info check, with its reply typed as RspCheckOrderChangeInfo.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every field is optional and defaults to null.
 */
data class ReqCheckOrderChangeInfo(var orderId: String? = null,
                                   var stopFlag: Boolean? = null,
                                   var modeType: String? = null) : BaseNewRequest<BaseRsp<RspCheckOrderChangeInfo>>("wo-app/order/breach/checkOrderChangeInfo")
