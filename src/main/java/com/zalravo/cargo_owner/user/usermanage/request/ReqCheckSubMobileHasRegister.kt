/*
 * Carries a mobile number and a user id to the checkSubMobileHasRegister endpoint and expects a
 * BaseRsp wrapping ResultData in reply.
 */
package com.zalravo.cargo_owner.user.usermanage.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCheckSubMobileHasRegister(
    var mobile: String = "",
    var userId: String = ""
) :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/user/checkSubMobileHasRegister")
