package com.zalravo.cargo_owner.cement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * A request to the delete endpoint that names one notice by id and target type.
 */
data class ReqCementNoticeDelete(var noticeId: String="", var targetType: String="") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/notice/deleteNotice")
