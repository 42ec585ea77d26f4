/*
 * A serializable ResultData carrying one guide message log entry; fields default to empty strings
 * or zero.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.ResultData
import java.io.Serializable

data class RspAppointmentGuideResultData(
    var callOutGuideLogId: String = "",
    var createdTime: String = "",
    var messageContent: String = "",
    var messageType: Int = 0,
) : ResultData(), Serializable
