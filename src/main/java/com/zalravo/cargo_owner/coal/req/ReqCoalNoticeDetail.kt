package com.zalravo.cargo_owner.coal.req

import com.zalravo.comm.http.entity.BaseNewRequest

/**
 * 查看公告详情ReQ
 */
class ReqCoalNoticeDetail(
    /** 公告Id */
    var noticeId: String = ""
) : BaseNewRequest<HzBaseRsp>("mms-app/notice/queryNoticeDetail")
