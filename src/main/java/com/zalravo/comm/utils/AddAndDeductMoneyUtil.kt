/*
 * Totals add and deduct entries into one amount, and rounds doubles to four or two decimals by
 * formatting them as text.
 */
package com.zalravo.comm.utils

import com.zalravo.comm.data.RspAddAndDeductMoney
import java.util.Locale

/**
 * 外部计算方法，可直接导入使用
 */
fun List<RspAddAndDeductMoney>?.computeMoney(): Double {
    var money = 0.0
    this?.forEach {
        // Type "1" adds and "2" subtracts. Other types, a null list and unparsable amounts add
        // nothing, so adding 10.5 and deducting 3 gives 7.5.
        if (it.type == "1") {
            // 增款
            money = NumUtil.sum(money, it.money?.toDoubleOrNull() ?: 0.0)
        }
        if (it.type == "2") {
            // 减款
            money = NumUtil.sub(money, it.money?.toDoubleOrNull() ?: 0.0)
        }
    }
    return money
}

/**
 * 四舍五入方法
 */
fun Double.roundToFourDecimals4Point() : Double {
    val formatted = String.format(Locale.US, "%.4f", this)
    return formatted.toDoubleOrNull() ?: 0.0 // 返回四舍五入后的值，如果转换失败则返回 0.0
}

/**
 * 四舍五入方法
 */
fun Double.roundToFourDecimals2Point() : Double {
    val formatted = String.format(Locale.US, "%.2f", this)
    return formatted.toDoubleOrNull() ?: 0.0 // 返回四舍五入后的值，如果转换失败则返回 0.0
}
