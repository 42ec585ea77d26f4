package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取临时token
 * */
class ReqGetTempToken(
    var tenantCode: String = "ZCZY",
    var systemFlag: Int = 34,
) : BaseNewRequest<BaseRsp<ETempToken>>("mms-app/mms/login/getTempToken")
