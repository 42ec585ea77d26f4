/*
 * Extension helpers that turn a RspQueryMobileTenderOrderCommonInfo into time-range data, rule
 * lists for selection and an over-ton flag.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeData

fun RspQueryMobileTenderOrderCommonInfo.getDeliverNewGoodsTimeData()=DeliverNewGoodsTimeData(validity,effectiveStartTime,effectiveEndTime)

/**
 * Copies into a new list, so a null ruleNameJSONArray yields an empty list.
 */
fun RspQueryMobileTenderOrderCommonInfo.formatRuleNameJSONArrayV1(): List<OrderCommonRuleItem> {
    val list = arrayListOf<OrderCommonRuleItem>()
    list.addAll(ruleNameJSONArray ?: arrayListOf())
    return list
}

/**
 * Like V1, but puts a ruleId "-101" entry named 无 first, so the list is never empty.
 */
fun RspQueryMobileTenderOrderCommonInfo.formatRuleNameJSONArray(): List<OrderCommonRuleItem> {
    val list = arrayListOf<OrderCommonRuleItem>()
    list.add(OrderCommonRuleItem(ruleId = "-101", ruleName = "无"))
    list.addAll(ruleNameJSONArray ?: arrayListOf())
    return list
}
/**
 * 判断超吨是否展示
 */
fun RspQueryMobileTenderOrderCommonInfo.overTonConfig(): Boolean {
   // Null or non-numeric values count as 0.0: "1.5" gives true, while "0" or "abc" gives false.
   return (overTonConfigValue?.toDoubleOrNull()?:0.0) >0.0
}
