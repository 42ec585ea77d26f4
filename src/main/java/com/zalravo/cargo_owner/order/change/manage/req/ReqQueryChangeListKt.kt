/*
 * Display helpers for change-list items: review-state codes 1 to 3 become labels, and start and
 * end addresses follow one shared formatting rule.
 */
@file:JvmName("ReqQueryChangeListKt")

package com.zalravo.cargo_owner.order.change.manage.req

fun RspQueryChangeListItem.formatExamineState() = when (viewState) {
    "1" -> "审核中"
    "2" -> "审核通过"
    "3" -> "审核不通过"
    else -> ""
}

fun RspQueryChangeListItem.formatStartAddress(): String {
    val address = StringBuilder()
    // If the city is "市辖区", the province takes its place, so province 上海市 with district 徐汇区 gives
    // "上海市 徐汇区".
    if (despatchCity != "市辖区") {
        address.append(despatchCity)
    } else {
        address.append(despatchPro)
    }
    // The space is skipped when the first part is empty, which leaves only the district.
    if (address.isNotEmpty()) {
        address.append(" ")
    }
    address.append(despatchDis)
    return address.toString()
}

fun RspQueryChangeListItem.formatEndAddress(): String {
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
