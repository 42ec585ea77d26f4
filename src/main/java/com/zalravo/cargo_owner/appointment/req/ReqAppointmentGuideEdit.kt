/*
 * Holds the fields sent when editing an appointment guide, passing the edit endpoint path to
 * BaseNewRequest and typing the reply as BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string rather than null, so an instance can be built by setting
 * only the fields a caller fills in.
 */
data class ReqAppointmentGuideEdit(
    var callOutGuideId: String = "",
    var carrierMobile: String = "",
    var carrierName: String = "",
    var carrierUserId: String = "",
    var carrierVehicleNum: String = "",

    var despatchPro: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var deliverPro: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var freightPrice: String = "",


    var productName: String = "",
    var expectedLoadingTime: String = "",
    var remarks: String = "",
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/callOut/appointmentGuide/editAppointmentGuide")
