package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/** WeChat pay top-up: the signed pay request and the trade number to query afterwards. */
class RspWX : ResultData() {
    var outTradeNo: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var packaged: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
