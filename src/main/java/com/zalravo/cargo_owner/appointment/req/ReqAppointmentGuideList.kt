/*
 * Builds the paged appointment-guide list query, typed to return a PageList of
 * RspAppointmentGuideData, and adds display helpers that join address parts and label the read
 * status.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging defaults to page 1 with 10 rows, and every filter defaults to an empty string.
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

fun RspAppointmentGuideData.formatDespatchAddress(): String {
    return buildString {
        if (despatchPro.isNotEmpty()) {
            append(despatchPro)
        }
        // A city equal to 市辖区 is dropped, so province A, city 市辖区 and district B give "A B".
        if (despatchCity.isNotEmpty() && despatchCity != "市辖区") {
            // A space is added only once text exists, so an empty province leaves no leading
            // space.
            if (isNotEmpty()) append(" ")
            append(despatchCity)
        }
        if (despatchDis.isNotEmpty()) {
            if (isNotEmpty()) append(" ")
            append(despatchDis)
        }
    }
}

fun RspAppointmentGuideData.formatDeliverAddress(): String {
    return buildString {
        if (deliverPro.isNotEmpty()) {
            append(deliverPro)
        }
        // Same joining rules as the despatch version.
        if (deliverCity.isNotEmpty() && deliverCity != "市辖区") {
            if (isNotEmpty()) append(" ")
            append(deliverCity)
        }
        if (deliverDis.isNotEmpty()) {
            if (isNotEmpty()) append(" ")
            append(deliverDis)
        }
    }
}

/**
 * A readStatus other than 0 or 1 gives an empty string.
 */
fun RspAppointmentGuideData.formatReadStatus(): String {
    return when (readStatus) {
        0 -> "未读"
        1 -> "已读"
        else -> ""
    }
}
