package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Description:查询调查问卷
 */
class ReqGetNPSQuestionnaire(var userType: String = "2"): BaseNewRequest<BaseRsp<RspNPSQuestionnaire>>("mms-app/activity/getNPSQuestionnaire")
