/*
 * Request for one page of an appointment guide's messages, selected by callOutGuideId.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Defaults ask for page 1 with 10 rows, and results arrive as a PageList of
 * RspAppointmentGuideResultData.
 */
data class ReqAppointmentGuideResult(
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var callOutGuideId: String = ""
) : BaseNewRequest<BaseRsp<PageList<RspAppointmentGuideResultData>>>("wo-app/callOut/appointmentGuide/queryAppointmentGuideMessage")
