package com.zalravo.cargo_owner.order.confirm

import com.zalravo.comm.utils.ex.StringUtil

import java.math.BigDecimal

/**
 * 针对金额类小数点处理为保留两位四舍五入 |  RoundingMode.HALF_UP = Normal Rounding
 */
fun String?.toDoubleRoundString(newScale: Int = 2) =
    this.run { this?.toDoubleOrNull()?.toBigDecimal()?.setScale(newScale, BigDecimal.ROUND_HALF_UP)?.toString() }
        ?: StringUtil.toDoubleRoundDownString("0", newScale)
