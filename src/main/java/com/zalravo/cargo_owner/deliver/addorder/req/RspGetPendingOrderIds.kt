/*
 * Result with pending order ids as one string, a deal flag, and msg and code strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.ResultData

class RspGetPendingOrderIds(
    var orderIds: String = "",
    var dealFlag: String = "",
) : ResultData() {
    var msg: String = ""
    var code: String = ""
}
