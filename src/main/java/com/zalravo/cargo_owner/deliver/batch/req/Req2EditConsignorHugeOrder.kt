package com.zalravo.cargo_owner.deliver.batch.req

import android.text.TextUtils
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

const val EDIT_CONSIGNOR_HUGE_ORDER_MOBILE_CONSISTENT_CODE = "OP_1012"

/**
 * True when either the result code or the top-level code equals OP_1012; a null response gives
 * false.
 */
fun BaseRsp<ResultData>?.needEditHugeOrderMobileConsistentDialog(): Boolean {
    val resultCode = this?.data?.resultCode
    return TextUtils.equals(resultCode, EDIT_CONSIGNOR_HUGE_ORDER_MOBILE_CONSISTENT_CODE)
            || TextUtils.equals(this?.code, EDIT_CONSIGNOR_HUGE_ORDER_MOBILE_CONSISTENT_CODE)
}

fun BaseRsp<ResultData>?.editHugeOrderMobileConsistentMessage(): String {
    // An empty result message falls back to the top-level message, and an empty string is returned
    // when both are missing.
    return this?.data?.resultMsg.takeIf { !it.isNullOrEmpty() } ?: this?.msg ?: ""
}
