/*
 * Extension functions turn one order-list record into display text for its number, route, cargo
 * amount and carrier. Each reads only the record's fields and builds a fresh string, so they can
 * be called in any order.
 */
package com.zalravo.cargo_owner.order.consignor.req

import android.text.TextUtils

/** 展示订单号 */
fun Rsp1QueryConsignorOrderStateOfMobile.showOrderId(): String =
    if (TextUtils.isEmpty(orderCarpoolingId)) orderId else orderCarpoolingId ?: orderId

/** 格式化装货地址 */
fun Rsp1QueryConsignorOrderStateOfMobile.formatStartAddress(): String {
    val sb = StringBuilder()
    sb.append(despatchCity)
    // The space is added only when the city part is non-empty, so a blank city and district "X"
    // give just "X".
    if (sb.isNotEmpty()) sb.append(" ")
    sb.append(despatchDis)
    return sb.toString()
}

/** 格式化收货地址 */
fun Rsp1QueryConsignorOrderStateOfMobile.formatEndAddress(): String {
    val sb = StringBuilder()
    sb.append(deliverCity)
    if (sb.isNotEmpty()) sb.append(" ")
    sb.append(deliverDis)
    return sb.toString()
}

/** 格式化货量 */
fun Rsp1QueryConsignorOrderStateOfMobile.formatDeliverWeight(): String {
    // Category "2" is shown in cubic metres; any other value, including empty, is shown in tonnes.
    val unit = if (cargoCategory == "2") "方" else "吨"
    return "${deliverWeightStr}${unit}"
}

/** 格式化司机信息 */
fun Rsp1QueryConsignorOrderStateOfMobile.formatDriverInfo(): String {
    // Both parts empty gives an empty string; otherwise the parts that are present get their
    // labels and are joined with " | ".
    return if (driverUserName.isEmpty() && plateNumber.isEmpty()) {
        ""
    } else if (driverUserName.isEmpty()) {
        val numberStr = if (plateNumber.length > 3) {
            // Plates longer than three characters get a space after the first two, so a
            // seven-character plate becomes two characters, a space, then five.
            plateNumber.substring(0, 2) + " " + plateNumber.substring(2)
        } else {
            plateNumber
        }
        "车牌号：${numberStr}"
    } else if (plateNumber.isEmpty()) {
        "承运方：${driverUserName}"
    } else {
        val numberStr = if (plateNumber.length > 3) {
            plateNumber.substring(0, 2) + " " + plateNumber.substring(2)
        } else {
            plateNumber
        }
        "承运方：${driverUserName} | 车牌号：${numberStr}"
    }
}
