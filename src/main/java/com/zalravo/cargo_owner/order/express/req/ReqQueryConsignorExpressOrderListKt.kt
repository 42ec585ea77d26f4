/*
 * Extension functions turn one RspCarrierExpressData into display strings (addresses, goods
 * summary, carrier line, sign-state label) and two state checks, each reading only that record's
 * fields.
 */
package com.zalravo.cargo_owner.order.express.req

import android.text.TextUtils

fun RspCarrierExpressData.formatStartAddress(): String {
    val address = StringBuilder()
    // If the city is the literal 市辖区, the province is used instead; the space is added only when
    // that part is non-empty, so an empty city gives just the district.
    if (despatchCity != "市辖区") {
        address.append(despatchCity)
    } else {
        address.append(despatchPro)
    }
    if (address.isNotEmpty()) {
        address.append(" ")
    }
    address.append(despatchDis)
    return address.toString()
}

fun RspCarrierExpressData.formatEndAddress(): String {
    val address = StringBuilder()
    if (deliverCity != "市辖区") {
        address.append(deliverCity)
    } else {
        address.append(deliverPro)
    }
    if (address.isNotEmpty()) {
        address.append(" ")
    }
    address.append(deliverDis)
    return address.toString()
}

fun RspCarrierExpressData.formatGoodsInfo(): String {
    val goodsInfo = StringBuilder()
    if (allCargoName.isNotEmpty()) {
        goodsInfo.append(" | ").append(allCargoName)
    }
    if (vehicleType.isNotEmpty() && vehicleType != "不限") {
        goodsInfo.append(" | ").append(vehicleType)
    }
    if (vehicleLength.isNotEmpty() && vehicleLength != "不限") {
        goodsInfo.append(" | ").append(vehicleLength)
    }
    // Each part was prefixed with the three-character " | ", so removing three characters drops
    // the leading separator: " | X | Y" becomes "X | Y".
    if (goodsInfo.isNotEmpty()) {
        goodsInfo.delete(0, 3)
    }

    return goodsInfo.toString()
}


fun RspCarrierExpressData.formatDriverInfo(): String {
    return when {
        // Blank when both parts are empty; otherwise the label is followed by whichever parts
        // exist.
        bigCarrierCompanyName.isEmpty() && plateNumber.isEmpty() -> ""
        bigCarrierCompanyName.isEmpty() -> "承运方：$plateNumber"
        plateNumber.isEmpty() -> "承运方：$bigCarrierCompanyName"
        else -> "承运方：${bigCarrierCompanyName} | $plateNumber"
    }
}

fun RspCarrierExpressData.signStateStr(): String {
    return when (signState) {
        "0" -> "未签收"
        "1" -> "已签收"
        "3" -> "待录入"
        "4" -> "已打回"
        else -> ""
    }
}

/**
 * Only sign state "4" returns true; isClickItem returns false only for state "3".
 */
fun RspCarrierExpressData.isShowCarrierReInput(): Boolean {
    return TextUtils.equals("4", signState)
}

fun RspCarrierExpressData.isClickItem(): Boolean {
    return !TextUtils.equals(this.signState, "3")
}
