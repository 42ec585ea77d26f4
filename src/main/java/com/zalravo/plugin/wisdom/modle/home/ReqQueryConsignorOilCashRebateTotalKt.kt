/*
 * Formats the rebate amount for display: an empty string when absent, otherwise the amount
 * followed by 元.
 */
@file:JvmName("ReqQueryConsignorOilCashRebateTotalKt")

package com.zalravo.plugin.wisdom.modle.home

fun RspQueryConsignorOilCashRebateTotal.showMoney() : String {
    if (oilCashRebateMoney.isNullOrEmpty()){
        return ""
    }
    return "${oilCashRebateMoney}元"
}
