package com.zalravo.plugin.wisdom.rsp.settle

import com.zalravo.comm.http.entity.ResultData

/** One settled record (ams-app/settlement/consignor/querySettledList). */
class RspSettle : ResultData() {
    var despatchCity: String? = null
    var deliverCity: String? = null
    var slipLoad: String? = null
    var settleTime: String? = null
    var settleMoney: String? = null
}
