/*
 * Request that posts textContent to the parseText submit path and expects an
 * RspParseTextSubmitWrapper.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqParseTextSubmit(
    var textContent: String = ""
) : BaseNewRequest<BaseRsp<RspParseTextSubmitWrapper>>("wo-app/callOut/appointmentGuide/parseText/submit")
