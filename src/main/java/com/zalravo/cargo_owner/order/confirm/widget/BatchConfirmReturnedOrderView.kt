package com.zalravo.cargo_owner.order.confirm.widget

import android.text.TextUtils

import com.zalravo.cargo_owner.libcomm.utils.DoubleUtil
import com.zalravo.comm.utils.NumUtil

import java.math.BigDecimal

fun computeMoney1(num1: String?, num2: String?): String {
    if (num1.isNullOrEmpty()) {
        return "0.00"
    }
    if (num2.isNullOrEmpty()) {
        return "0.00"
    }
    // Non-numeric text counts as 0.0. The result is a Double's text, so 2.5 × 2 gives "5.0", not
    // "5.00".
    return roundTo2DecimalPlaces(NumUtil.mul(num1.toDoubleOrNull() ?: 0.0, num2.toDoubleOrNull() ?: 0.0)).toString()
}

fun computeMoney2(num1: String?, num2: String?): String {
    if (num1.isNullOrEmpty()) {
        return "0.00"
    }
    if (num2.isNullOrEmpty()) {
        return "0.00"
    }
    // A non-numeric divisor falls back to 1.0, so the dividend is returned rounded.
    return roundTo2DecimalPlaces(
        NumUtil.div(num1.toDoubleOrNull() ?: 0.0, num2.toDoubleOrNull() ?: 1.0, 2)
    ).toString()
}

/**
 * 金额/折算金额
 */
fun getMoneyRateText(inputMoney: String?, settleRate: String?): String {
    if (!inputMoney.isNullOrEmpty()) {
        // This throws NumberFormatException if the amount is non-empty but not numeric.
        val parseDouble = inputMoney.toDouble()
        // 保留两位小数
        val settleRate = settleRate?.toDoubleOrNull() ?: 0.0
        // settleRate等于比例+1
        return roundTo2DecimalPlaces(NumUtil.divEgnorNull(parseDouble, (NumUtil.sum(settleRate, 1.0))
            , 2)).toString()
    }
    return "0.00"
}

fun getMoneyRateText(inputMoney: String?, settleRate: String?, moneyRate: String?): String {
    if (!inputMoney.isNullOrEmpty()) {
        val parseDouble = inputMoney.toDouble()
        // 保留两位小数
        val settleRate = settleRate?.toDoubleOrNull() ?: 0.0
        // settleRate等于比例+1
        return roundTo2DecimalPlaces(NumUtil.divEgnorNull(parseDouble, (NumUtil.sum(settleRate, 1.0))
            , 2)).toString()
    }
    // An empty amount returns the given fallback text, not a computed value.
    return moneyRate ?: "0.00"
}

/**
 * 计算金额（输入的×(1+折算系数)）
 * x.xx 四舍五入
 */
fun getTurnMoney(input: String, settleRate: String?, money: String?): String {
    if (TextUtils.isEmpty(input)) {
        return money ?: "0.00"
    }
    val settleRate = settleRate?.toDoubleOrNull() ?: 0.0
    // settleRate等于比例+1
    return roundTo2DecimalPlaces(NumUtil.mulEgnorNull(input.trim().toDoubleOrNull() ?: 0.0,
        (NumUtil.sum(settleRate, 1.0)))).toString()
}

/**
 * 计算金额（输入的×(1+折算系数)）
 * x.xx 四舍五入
 */
fun getTurnMoney(input: String?, settleRate: String?): String {
    if (TextUtils.isEmpty(input)) {
        // Empty input gives an empty string, unlike the "0.00" of the other overload.
        return ""
    }
    val settleRate = settleRate?.toDoubleOrNull() ?: 0.0
    // settleRate等于比例+1
    return roundTo2DecimalPlaces(NumUtil.mulEgnorNull(input?.trim()?.toDoubleOrNull() ?: 0.0,
        (NumUtil.sum(settleRate, 1.0)))).toString()
}

fun roundTo2DecimalPlaces(number: Double): Double {
    // BigDecimal(Double) keeps the exact binary value, so 1.005 rounds to 1.00, not 1.01.
    val bigDecimal = BigDecimal(number)
    val roundedBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
    return roundedBigDecimal.toDouble()
}

// 截去小数部分
fun roundTo2DecimalPlacesV1(number: Double): Double {
    val bigDecimal = BigDecimal(number)
    // This truncates toward zero: -2.7 gives -2.0 and 2.7 gives 2.0.
    val roundedBigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN)
    return roundedBigDecimal.toDouble()
}

fun roundTo2DecimalPlaces(number: Double, scale: Int = 2): String {
    val bigDecimal = BigDecimal(number)
    val roundedBigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP)
    return DoubleUtil.toDoubleRoundDownString(roundedBigDecimal.toDouble(), scale)
}

fun roundTo2DecimalPlaces(text: String?, scale: Int = 2): String {
    if (text.isNullOrEmpty()) {
        return "0.00"
    }
    // This throws NumberFormatException for non-numeric text. Parsing the string avoids binary
    // error.
    val bigDecimal = BigDecimal(text)
    val roundedBigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP)
    return DoubleUtil.toDoubleRoundDownString(roundedBigDecimal.toDouble(), scale)
}
