package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/** Token given for a checked payment password, sent with the new one. */
class RspCheckToken : ResultData() {
    var token: String? = null
}
