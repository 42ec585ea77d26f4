/*
 * Turns record codes into labels: transactionType "1", "5" and "7" map to fixed texts and anything
 * else to empty, while platformAdvanceFlag "1" gives "是".
 */
@file:JvmName("ReqQueryPeriodCreditRecordListKt")

package com.zalravo.cargo_owner.order.payment.req

fun RspQueryPeriodCreditRecordList.showType1(): String {
    return when (transactionType) {
        "1" -> "账期"
        "5" -> "周期"
        "7" -> "短周期"
        else -> ""
    }
}

fun RspQueryPeriodCreditRecordList.showType2(): String {
    return if (platformAdvanceFlag == "1") "是" else "否"
}
