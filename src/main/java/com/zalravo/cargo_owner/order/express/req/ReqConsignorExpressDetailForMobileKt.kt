/*
 * Extension helpers that turn raw express response fields into display text. They map state codes
 * to labels and split an item's timestamp into separate time and date strings, returning an empty
 * string whenever a value is missing or unrecognised.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.getDefTime

/**
 * 运单状态
 * @receiver RspConsignorExpressDetailForMobile
 * @return String
 */
fun RspConsignorExpressDetailForMobile.showState(): String {
    // Codes "8" and "9", null and any other unlisted value all fall through to an empty label.
    return when (state) {
        "0"-> "在途"
        "1"-> "揽收"
        "2"-> "疑难"
        "3"-> "签收"
        "4"-> "退签"
        "5"-> "派件"
        "6"-> "退回"
        "7"-> "转单"
        "10"->"待清关"
        "11"->"清关中"
        "12"->"已清关"
        "13"->"清关异常"
        "14"->"拒签"
        else -> ""
    }
}

/**
 * 只有时分
 * @receiver RspExpressDetailItem
 * @return String
 */
fun RspExpressDetailItem.formatTime(): String {
    // For example, a `time` of "yyyy-MM-dd 14:05" gives "14:05". An empty string is returned if
    // parsing yields null.
    return StringUtil.toCalendar(time,"yyyy-MM-dd HH:mm")?.getDefTime("HH:mm")?: ""
}

/**
 * 只有日期
 * @receiver RspExpressDetailItem
 * @return String
 */
fun RspExpressDetailItem.formatDate(): String {
    return StringUtil.toCalendar(time,"yyyy-MM-dd HH:mm")?.getDefTime("yyyy-MM-dd")?: ""
}

/**
 * 签收状态
 * @receiver RspConsignorExpressDetailForMobile
 * @return String
 */
fun RspConsignorExpressDetailForMobile.getSignStates(): String {
    // Both "1" and "5" show as signed. Code "2", null and unknown codes give "".
    return when (this.signState) {
        "0"->"未签收"
        "1", "5"->"已签收"
        "3"->"待录入"
        "4"->"已打回"
        else -> ""
    }
}
