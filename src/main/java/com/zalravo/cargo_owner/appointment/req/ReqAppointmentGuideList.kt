package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paged query of appointment guides. Paging starts at page 1 with 10 rows, and empty filter
 * strings are sent as they stand.
 */
data class ReqAppointmentGuideList(
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var appointmentTimeStart: String = "",
    var appointmentTimeEnd: String = "",
    var carrierMobile: String = "",
    var carrierName: String = "",
    var carrierVehicleNum: String = "",
) : BaseNewRequest<BaseRsp<PageList<RspAppointmentGuideData>>>("wo-app/callOut/appointmentGuide/queryList")
