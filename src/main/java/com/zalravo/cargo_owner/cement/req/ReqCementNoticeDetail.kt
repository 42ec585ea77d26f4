package com.zalravo.cargo_owner.cement.req

import com.zalravo.comm.http.entity.BaseNewRequest

/**
 * Asks the detail endpoint for one notice by id, with the reply parsed as HzBaseRsp.
 */
class ReqCementNoticeDetail(var noticeId: String = "") : BaseNewRequest<HzBaseRsp>("mms-app/notice/queryNoticeDetail")
