/*
 * Carries a new password and its repeated entry to updatePasswordV2, where both fields are
 * nullable and default to empty strings.
 */
package com.zalravo.cargo_owner.user.info.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqUpdatePasswordV2(
    var newPwd: String? = "",//新密码
    var affirmPwd: String? = ""//再次输入新密码
) : BaseNewRequest<BaseRsp<ResultData>>("/mms-app/member/updatePasswordV2") {
}
