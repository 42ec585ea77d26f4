package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/** Number of bound bank cards. */
class RspHomeBankNum : ResultData() {
    var bankNum: String? = null
}
