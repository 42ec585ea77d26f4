/*
 * Formatting helpers for the detail screen. isEmptyStr maps empty text to View.GONE. The
 * extensions turn applyState codes "0" to "5" into labels, give "" for unknown codes, and fall
 * back to "--" when the carrier or plate is empty.
 */
package com.zalravo.cargo_owner.order.pledge.req

import android.text.TextUtils
import android.view.View

/**
 *   字符串为空时隐藏，否则显示
 */
fun isEmptyStr(str: String) = if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE

/**
 * 根据状态显示不同状态
 */
fun RspPledgeMainDetail.showApplyState(): String {
    return when (applyState) {
        "0" -> "待申请"
        "1" -> "平台介入中"
        "2" -> "已驳回"
        "3" -> "待承运方同意"
        "4" -> "待结算"
        "5" -> "已追回"
        else -> ""
    }
}

/**
 * 承运方：--
 */
fun RspPledgeMainDetail.getCyfStr() = if (TextUtils.isEmpty(carrierName)) "承运方：--" else "承运方：$carrierName"

/**
 * 车牌号：--
 */
fun RspPledgeMainDetail.getVehicleStr() = if (TextUtils.isEmpty(vehicleNum)) "车牌号：--" else "车牌号：$vehicleNum"
