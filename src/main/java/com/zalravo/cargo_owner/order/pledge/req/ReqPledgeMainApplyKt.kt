/*
 * Joins the orderId of each entry with commas and no trailing comma: [A, B] gives "A,B", and an
 * empty list gives "".
 */
package com.zalravo.cargo_owner.order.pledge.req

/**
 * 字符串拼接成逗号隔开的
 */
fun ReqPledgeMainApply.getOrderIdStr(list: List<RspPledgeMain>): String {
    var allOrderId = ""
    for ((i, data) in list.withIndex()) {
        allOrderId = if (i == list.size - 1) {
            allOrderId + data.orderId
        } else {
            "$allOrderId${data.orderId},"
        }
    }
    return allOrderId
}
