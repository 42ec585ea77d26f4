/*
 * Quoted price rule entry in which every field is a nullable string and only ruleId can be
 * reassigned after construction.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

class RspQuotedPriceRuleList(
    var ruleId: String? = null,
    val ruleName: String? = null,//规则名称
    val createdTime: String? = null,
    val createdByName: String? = null,
    val hasDealSwitch: String? = null,
    val minQuotedPriceNum: String? = null,
    val autoSelectionDimension: String? = null,//均摊金额,最近时间,（1,2）排序方式
    val dealRule: String? = null,
)
