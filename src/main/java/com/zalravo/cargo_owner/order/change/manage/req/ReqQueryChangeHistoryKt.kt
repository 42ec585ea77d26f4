/*
 * Display helpers for history items: changeResult codes 1 to 3 become labels, and any other value
 * becomes an empty string.
 */
@file:JvmName("ReqQueryChangeHistoryKt")

package com.zalravo.cargo_owner.order.change.manage.req

fun RspQueryChangeHistoryItem.showOrderId() = orderId

fun RspQueryChangeHistoryItem.formatChangeResult() = when (changeResult) {
    "1" -> "变更成功"
    "2" -> "变更失败"
    "3" -> "拒绝变更"
    else -> ""
}
