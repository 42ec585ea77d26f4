/*
 * Request data for the breach consultation check, typed to return RspCheckHandleConsultation.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Both fields default to null when not passed.
 */
data class ReqCheckHandleConsultation(var orderId: String? = null,
                                      var modeType: String? = null) : BaseNewRequest<BaseRsp<RspCheckHandleConsultation>>("wo-app/order/breach/checkHandleConsultation")
