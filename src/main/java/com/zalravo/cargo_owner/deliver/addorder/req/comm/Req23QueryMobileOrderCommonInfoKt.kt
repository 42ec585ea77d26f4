/*
 * Extension functions on Rsp23QueryMobileOrderCommonInfo turn raw response fields into values the
 * order form uses: a new-goods time object, rule lists, an overload switch and an hour count. The
 * numeric settings arrive as strings and are parsed with fallbacks.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeData

/**
 * 获取新货提醒时间对象
 */
fun Rsp23QueryMobileOrderCommonInfo.getDeliverNewGoodsTimeData(): DeliverNewGoodsTimeData {
    return DeliverNewGoodsTimeData(
        validity = validity,
        effectiveStartTime = effectiveStartTime,
        effectiveEndTime = effectiveEndTime
    )
}

/**
 * 格式化规则名称
 */
fun Rsp23QueryMobileOrderCommonInfo.formatRuleNameJSONArrayV1() = mutableListOf<OrderCommonRuleItem>().apply {
    addAll(ruleNameJSONArray ?: emptyList())
}

/**
 * 格式化规则名称，首项为“无”
 */
fun Rsp23QueryMobileOrderCommonInfo.formatRuleNameJSONArray() = mutableListOf(
    OrderCommonRuleItem(ruleId = "-101", ruleName = "无")
).apply {
    // The "-101"/"无" item always stays first; a null ruleNameJSONArray yields a list holding only
    // that item.
    addAll(ruleNameJSONArray ?: emptyList())
}

/**
 * 超载配置
 */
fun Rsp23QueryMobileOrderCommonInfo.overTonConfig(): Boolean {
    // For example "0.5" gives true, while "0", "abc", a blank value or null give false.
    if ((overTonConfigValue?.toDoubleOrNull() ?: 0.0) > 0.0) {
        return true
    }
    return false
}

/**
 * 卸货时间几小时
 */
fun Rsp23QueryMobileOrderCommonInfo.deliverTimeIntervalHour(): Int {
    // For example "3" gives 3; "0", "-1", null or a non-number fall back to 2.
    return deliverTimeInterval?.toIntOrNull()?.takeIf { it > 0 } ?: 2
}
