/*
 * Request that sends carrierMobile to the queryCarrierName path and expects an RspQueryCarrierName
 * in the response.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryCarrierName(
    var carrierMobile: String = ""
) : BaseNewRequest<BaseRsp<RspQueryCarrierName>>("/wo-app/callOut/appointmentGuide/queryCarrierName")
