package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/** Whether the payment password is set ("1") or not. */
class RspCheckSetPassWord : ResultData() {
    var setPwdFlag: String? = null
}
