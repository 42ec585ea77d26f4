/*
 * Carries the editable fields of a secondary account, including the password, its confirmation and
 * a verification code, to editSecondaryUser and expects a BaseRsp wrapping ResultData.
 */
package com.zalravo.cargo_owner.user.usermanage.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string, so a field the caller leaves unset holds an empty
 * string rather than null.
 */
class ReqSaveUserInfo(
    var childId: String = "",
    var userName: String = "",
    var realName: String = "",
    var mobile: String = "",
    var userPassword: String = "",
    var confirmPassword: String = "",
    var verificationCode: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/user/editSecondaryUser")
