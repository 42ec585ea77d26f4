@file:JvmName("CalculationUtils")
@file:JvmMultifileClass

package com.zalravo.cargo_owner.deliver.addorder.util

import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.toDoubleRoundDown

/**
 * 总和
 * @receiver Iterable<T>
 * @param block Function1<T, String>
 * @return Double
 */
fun <T> Iterable<T>.toAddition(block: (T) -> String): Double {
    var sum = 0.0
    for (item in this) {
        sum = NumUtil.sum(sum, block.invoke(item).toDoubleRoundDown(4))
    }
    return sum
}
