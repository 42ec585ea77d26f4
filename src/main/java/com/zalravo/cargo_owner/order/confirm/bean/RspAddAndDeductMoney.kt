/*
 * Maps between reason labels and codes "1" to "5", and turns type codes into labels.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.data.RspAddAndDeductMoney

fun RspAddAndDeductMoney.setReasonValue(value: String?) {
    // An unknown label sets reason to null.
    reason = when (value) {
        "运费浮动" -> "1"
        "延时扣款" -> "2"
        "磅差费用" -> "3"
        "装卸货费" -> "4"
        "信息费" -> "5"
        else -> null
    }
}

fun RspAddAndDeductMoney.getReasonValue(): String {
    // Unknown or null codes give an empty string.
    return when (reason) {
        "1" -> "运费浮动"
        "2" -> "延时扣款"
        "3" -> "磅差费用"
        "4" -> "装卸货费"
        "5" -> "信息费"
        else -> ""
    }
}

fun RspAddAndDeductMoney.getTypeValue(): String {
    return when (type) {
        "1" -> "加款"
        "2" -> "扣款"
        else -> ""
    }
}
