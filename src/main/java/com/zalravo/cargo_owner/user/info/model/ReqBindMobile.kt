/*
 * Posts a verification code with its type, a module type and a mobile number to the bindMobile
 * path, expecting a ResultData reply.
 */
package com.zalravo.cargo_owner.user.info.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqBindMobile(
    var verifyCode: String = "",//验证码
    var mobile: String = "",
    var verifyCodeType: String = "",
    var moduleType: String = ""
): BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/upgrade/bindMobile"){
}
