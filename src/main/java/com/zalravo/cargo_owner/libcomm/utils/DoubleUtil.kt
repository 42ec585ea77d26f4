/*
 * Cuts a Double down to a fixed number of decimals without rounding, returning the text. It hands
 * the Double's toString() output and the scale to StringUtil.
 */
package com.zalravo.cargo_owner.libcomm.utils

import com.zalravo.comm.utils.ex.StringUtil

/**
 * 保留小数点2位直接舍去(不四舍五入)
 */
fun Double.toDoubleRoundDownString(scale: Int = 2): String =
    StringUtil.toDoubleRoundDownString(toString(), scale)

object DoubleUtil {
    fun toDoubleRoundDownString(value: Double, scale: Int = 2): String = value.toDoubleRoundDownString(scale)
}
