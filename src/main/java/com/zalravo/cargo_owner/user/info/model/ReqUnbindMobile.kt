/*
 * Sends a mobile number with its verification code to the unbindMobile path, and the reply carries
 * only ResultData.
 */
package com.zalravo.cargo_owner.user.info.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqUnbindMobile(
    var verifyCode: String = "",//验证码
    var mobile: String = ""
): BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/upgrade/unbindMobile"){
}
