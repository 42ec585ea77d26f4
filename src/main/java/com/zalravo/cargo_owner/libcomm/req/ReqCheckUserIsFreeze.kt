package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 判断用户是否冻结
 *
 */
data class ReqCheckUserIsFreeze(var userId: String = "") : BaseNewRequest<BaseRsp<RspCheckUserIsFreeze?>>("/mms-app/member/checkUserIsFreeze")
