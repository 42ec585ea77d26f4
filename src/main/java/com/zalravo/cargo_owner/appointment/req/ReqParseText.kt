/*
 * Request that posts raw textContent to the parseText path and expects an RspParseTextWrapper.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqParseText(
    var textContent: String = ""
) : BaseNewRequest<BaseRsp<RspParseTextWrapper>>("wo-app/callOut/appointmentGuide/parseText")
