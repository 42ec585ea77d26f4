/*
 * Response body holding one total-cost entry and a per-platform list of cost entries, either of
 * which may be null.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

class RspUserCostInfo(
    var totalCost: ETotalCost?,
    var platformCosts: List<ETotalCost>?
) : ResultData() {

}
