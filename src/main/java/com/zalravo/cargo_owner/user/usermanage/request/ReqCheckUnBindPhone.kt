/*
 * Carries a single user id to the checkSubMobileUnbind endpoint and expects a BaseRsp wrapping
 * ResultData in reply.
 */
package com.zalravo.cargo_owner.user.usermanage.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCheckUnBindPhone(
    var userId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/user/checkSubMobileUnbind")
