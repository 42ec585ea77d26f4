package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/** Bank (online banking) top-up: the page to open. */
class RspBank : ResultData() {
    var rechargeUrl: String? = null
}
