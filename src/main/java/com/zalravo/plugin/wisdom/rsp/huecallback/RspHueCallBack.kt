package com.zalravo.plugin.wisdom.rsp.huecallback

import com.zalravo.comm.http.entity.ResultData

/** Reply to the payment result callback. */
class RspHueCallBack : ResultData()
