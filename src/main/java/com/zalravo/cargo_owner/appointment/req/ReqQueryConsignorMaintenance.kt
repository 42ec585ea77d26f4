/*
 * Parameterless request for the consignor maintenance endpoint, whose response is typed as BaseRsp
 * wrapping RspQueryConsignorMaintenance.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryConsignorMaintenance : BaseNewRequest<BaseRsp<RspQueryConsignorMaintenance>>(
    "/wo-app/callOut/appointmentGuide/queryConsignorMaintenance"
)
