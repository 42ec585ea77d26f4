/*
 * Carries a child id and a status to enableOrDisSecondaryUser and expects a BaseRsp wrapping
 * ResultData in reply.
 */
package com.zalravo.cargo_owner.user.usermanage.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Both fields default to empty strings, and status is a String here, unlike the Int deleteFlag in
 * ReqSubUsers.
 */
class ReqEnableOrDisSecondaryUser(
    var childId: String = "",
    var status : String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/user/enableOrDisSecondaryUser")
