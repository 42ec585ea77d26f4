/*
 * The body sent to the add-or-update endpoint. It carries the notice's id, content, flags,
 * operation type and target type, and the reply is a generic result wrapper.
 */
package com.zalravo.cargo_owner.cement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqCementNoticeAddEdit(var noticeId: String? = null, var content: String = "", var urgencyFlag: String? = null, var warningFlag: String? = null, var operateType: String = "", var targetType: String = "") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/notice/addOrUpdateNotice")
