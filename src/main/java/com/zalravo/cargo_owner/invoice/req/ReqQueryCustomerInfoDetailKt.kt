/*
 * Returns false when AnyUtil.isNull flags the receiver or when isElecPerfertFlag equals "1"; any
 * other flag value, null included, gives true.
 */
package com.zalravo.cargo_owner.invoice.req

import android.text.TextUtils

import com.zalravo.comm.utils.ex.AnyUtil

fun RspQueryCustomerInfoDetailCombined?.isAllPerfect(): Boolean {
    if (AnyUtil.isNull(this)) {
        return false
    }
    return !TextUtils.equals("1", this?.isElecPerfertFlag)
}
