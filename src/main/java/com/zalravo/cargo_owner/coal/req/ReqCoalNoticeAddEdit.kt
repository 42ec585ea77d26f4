package com.zalravo.cargo_owner.coal.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 添加公告Req
 */
data class ReqCoalNoticeAddEdit(
    /** 公告Id */
    var noticeId: String? = null,
    /** 公告内容 */
    var content: String = "",
    /** 是否为紧急公告 */
    var urgencyFlag: String = "",
    /** 是否为预警公告 */
    var warningFlag: String = "",
    /** 公告状态 */
    var operateType: String = "",
    /** 接收方类型 */
    var targetType: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/notice/addOrUpdateNotice")
