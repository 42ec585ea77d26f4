/*
 * Helpers that net the add and deduct items into one amount and round doubles to four or two
 * decimal places.
 */
package com.zalravo.cargo_owner.order.confirm

import com.zalravo.comm.data.RspAddAndDeductMoney
import com.zalravo.comm.utils.NumUtil
import java.util.Locale

/***
 * 计算加减款
 */
fun List<RspAddAndDeductMoney>?.computeMoney(): Double {
    // Null or empty lists return 0.0. Type "1" adds, type "2" subtracts, other types are skipped,
    // and unparsable money counts as 0. For example, [("1","10"), ("2","3.5")] gives 6.5.
    var allMoney = 0.0
    this?.forEach {
        if ("1" == it.type) {
            allMoney = NumUtil.sum(allMoney, it.money?.toDoubleOrNull() ?: 0.0)
        } else if ("2" == it.type) {
            allMoney = NumUtil.sub(allMoney, it.money?.toDoubleOrNull() ?: 0.0)
        }
    }
    return allMoney
}

fun Double.roundToFourDecimals4Point(): Double {
    return String.format(Locale.US, "%.4f", this).toDoubleOrNull() ?: 0.0
}

fun Double.roundToFourDecimals2Point(): Double {
    return String.format(Locale.US, "%.2f", this).toDoubleOrNull() ?: 0.0
}
