package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Description:NPS评分
 */
class ReqGetNpsScore(var userType: String = "2",var score:String): BaseNewRequest<BaseRsp<RspNpsScore>>("mms-app/activity/getNpsScore")
