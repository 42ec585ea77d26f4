package com.zalravo.cargo_owner.coal.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 关闭公告
 */
data class ReqCoalNoticeDelete(
    /** 公告Id */
    var noticeId: String = "",
    /** 接收方类型 */
    var targetType: String = "",
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/notice/deleteNotice")
