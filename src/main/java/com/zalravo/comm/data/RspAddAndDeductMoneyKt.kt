/*
 * Kotlin extensions, exposed to Java as RspAddAndDeductMoneyKt, that turn RspAddAndDeductMoney
 * codes into display text.
 */
@file:JvmName("RspAddAndDeductMoneyKt")

package com.zalravo.comm.data

import com.zalravo.comm.utils.EnumAddAndDeduct

/**
 * Returns the fTitle of the EnumAddAndDeduct entry whose fValue equals reason; otherwise returns
 * an empty string.
 */
fun RspAddAndDeductMoney.getReasonValue(): String {
    return when (reason) {
        EnumAddAndDeduct.运费浮动.fValue -> EnumAddAndDeduct.运费浮动.fTitle
        EnumAddAndDeduct.延时扣款.fValue -> EnumAddAndDeduct.延时扣款.fTitle
        EnumAddAndDeduct.磅差费用.fValue -> EnumAddAndDeduct.磅差费用.fTitle
        EnumAddAndDeduct.装卸货费.fValue -> EnumAddAndDeduct.装卸货费.fTitle
        EnumAddAndDeduct.信息费.fValue -> EnumAddAndDeduct.信息费.fTitle
        EnumAddAndDeduct.司机违规.fValue -> EnumAddAndDeduct.司机违规.fTitle
        else -> ""
    }
}

/**
 * "1" gives 加款 and "2" gives 扣款; any other value gives an empty string.
 */
fun RspAddAndDeductMoney.getTypeValue(): String {
    return when (type) {
        "1" -> "加款"
        "2" -> "扣款"
        else -> ""
    }
}
