package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询预约指南-注意事项
 */
class ReqQueryGuideNotes:BaseNewRequest<BaseRsp<RspQueryGuideNotes>>("wo-app/callOut/appointmentGuide/queryGuideNotes")
