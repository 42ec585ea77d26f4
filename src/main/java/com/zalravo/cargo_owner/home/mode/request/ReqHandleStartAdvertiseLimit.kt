package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 首页弹框请求
 */
class ReqHandleStartAdvertiseLimit(
    var advId: String = "",
    var frameShow: String = "7"
) : BaseNewRequest<BaseRsp<ResultData>>("ims-app/activity/handleStartAdvertiseLimit")
