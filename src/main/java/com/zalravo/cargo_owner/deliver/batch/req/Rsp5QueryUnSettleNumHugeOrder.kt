/*
 * Response for a huge order's unsettled count; paymentFlag, declared in the body, is left out of
 * data-class equals and copy.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.ResultData

data class Rsp5QueryUnSettleNumHugeOrder(
    var unSettleNum:String="",
    var hugeOrderId:String="",
    var deductionTransFeeFlag:String=""
) : ResultData() {
    var paymentFlag:String=""//资金池支付标识
}
