/*
 * Maps freight response and filter data to a display label and day-bounded query times.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.utils.ex.AnyUtil

/**
 * Only exactly "1" counts as arrived; null or any other value shows "没到达".
 */
fun RspQueryDrawMoneyList.showLoadingLocation(): String = if (reachUnloadingLocation == "1") "到达" else "没到达"

/**
 * A null receiver or an empty time1 gives null; otherwise a day value D becomes "D 00:00:00".
 */
fun FreightFilterData?.getTime1(): String? {
    if (AnyUtil.isNull(this)) {
        return null
    }
    return if (this?.time1.isNullOrEmpty()) {
        null
    } else {
        "${this?.time1 ?: null} 00:00:00"
    }
}

/**
 * Like getTime1 but closes the day, "D 23:59:59"; getTime3 and getTime4 repeat this pair for time3
 * and time4.
 */
fun FreightFilterData?.getTime2(): String? {
    if (AnyUtil.isNull(this)) {
        return null
    }
    return if (this?.time2.isNullOrEmpty()) {
        null
    } else {
        "${this?.time2 ?: null} 23:59:59"
    }
}

fun FreightFilterData?.getTime3(): String? {
    if (AnyUtil.isNull(this)) {
        return null
    }
    return if (this?.time3.isNullOrEmpty()) {
        null
    } else {
        "${this?.time3 ?: null} 00:00:00"
    }
}

fun FreightFilterData?.getTime4(): String? {
    if (AnyUtil.isNull(this)) {
        return null
    }
    return if (this?.time4.isNullOrEmpty()) {
        null
    } else {
        "${this?.time4 ?: null} 23:59:59"
    }
}
