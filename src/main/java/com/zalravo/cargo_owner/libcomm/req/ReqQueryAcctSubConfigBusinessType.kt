/*
 * Request for a user's business-type codes; the answer comes back as
 * RspQueryAcctSubConfigBusinessType, which showFastTrack reads.
 */
package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryAcctSubConfigBusinessType(var userId: String = "") : BaseNewRequest<BaseRsp<RspQueryAcctSubConfigBusinessType?>>("mms-app/memberConfig/queryAcctSubConfigBusinessType")
