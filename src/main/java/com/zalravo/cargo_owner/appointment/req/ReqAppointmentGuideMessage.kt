/*
 * Request sent to the appointmentGuideMessage path that posts messageContent to the guide
 * identified by callOutGuideId.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * The response is typed as BaseRsp wrapping ResultData.
 */
data class ReqAppointmentGuideMessage(
    var callOutGuideId: String = "",
    var messageContent: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/callOut/appointmentGuide/appointmentGuideMessage")
