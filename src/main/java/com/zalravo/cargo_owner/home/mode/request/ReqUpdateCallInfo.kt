package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 拨打电话
 */
class ReqUpdateCallInfo(
    var phone: String = "",
    var customerSource: String = "2"
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/callInfo/updateCallInfo")
