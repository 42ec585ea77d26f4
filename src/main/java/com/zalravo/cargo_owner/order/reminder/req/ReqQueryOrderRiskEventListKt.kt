@file:JvmName("ReqQueryOrderRiskEventListKt")

package com.zalravo.cargo_owner.order.reminder.req

/**
 * Unknown codes map to "". V1 reads the transport risk type, V2 the legal risk type.
 */
fun RspQueryOrderRiskEventList.showTypeV1(): String = when (pushTransportRiskType) {
    "1" -> "运输事故"
    "2" -> "装卸货纠纷"
    "3" -> "无法联系上承运人"
    "4" -> "货损货差"
    "5" -> "途中修车"
    "6" -> "环保检查"
    "7" -> "自然灾害"
    else -> ""
}

fun RspQueryOrderRiskEventList.showTypeV2(): String = when (pushLegalRiskType) {
    "1" -> "一单多车"
    "2" -> "半途挂单"
    "3" -> "自挂自摘"
    "4" -> "未承运"
    else -> ""
}
