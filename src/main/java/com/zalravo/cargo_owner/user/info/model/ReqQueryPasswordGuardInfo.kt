/*
 * A request with no body fields for the password guard path, whose reply is parsed as
 * RspPasswordGuardInfo.
 */
package com.zalravo.cargo_owner.user.info.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryPasswordGuardInfo : BaseNewRequest<BaseRsp<RspPasswordGuardInfo>>("/mms-app/member/queryPasswordGuardInfo") {
}
