/*
 * Turns a withdrawal record's refund state code into a display label.
 */
@file:JvmName("ReqConsignorMoneyListKt")

package com.zalravo.cargo_owner.freight.req

/**
 * Codes 0 and 4 share one label, as do 1 and 5. Any other value gives an empty string.
 */
fun RspConsignorMoneyList.showStatus1(): String {
    //0、4:未退款，1、5:退款中，2:退款成功，3:退款失败
    return when (loanBackState) {
        "0" -> "未退款"
        "1", "5" -> "退款中"
        "2" -> "退款成功"
        "3" -> "退款失败"
        "4" -> "未退款"
        else -> ""
    }
}
