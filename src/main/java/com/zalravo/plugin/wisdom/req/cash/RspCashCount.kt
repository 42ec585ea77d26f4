/*
 * Remaining withdrawal count, where cashCount defaults to -1.
 */
package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.ResultData

/**
 * 现金次数
 */
class RspCashCount : ResultData() {

    var cashCount: String = "-1"

}
