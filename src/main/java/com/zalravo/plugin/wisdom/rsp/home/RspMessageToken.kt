package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/** Token given for a checked SMS code, sent with the new payment password. */
class RspMessageToken : ResultData() {
    var token: String? = null
}
