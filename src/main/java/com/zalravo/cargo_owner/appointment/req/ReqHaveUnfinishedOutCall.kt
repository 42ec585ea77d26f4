/*
 * Request that sends carrierVehicleNum to the haveUnfinishedOutCall path, with a BaseRsp of
 * ResultData as its response.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqHaveUnfinishedOutCall(
    var carrierVehicleNum: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/callOut/appointmentGuide/haveUnfinishedOutCall")
