package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/** Alipay top-up: the order string or page to hand to Alipay. */
class RspZFB : ResultData() {
    var rechargeUrl: String? = null
}
