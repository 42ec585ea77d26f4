/*
 * Request that sends carrierMobile to the checkCarrierMobileRepeat path, with a BaseRsp of
 * ResultData as its response.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqCheckCarrierMobileRepeat(
    var carrierMobile: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/callOut/appointmentGuide/checkCarrierMobileRepeat")
