package com.zalravo.cargo_owner.order.confirm.bean

/**
 * One band of a loss rule. beginValue, endValue and money stay strings, so any numeric comparison
 * needs parsing first.
 */
data class RspReturnQueryReceiptLossRiseRuleV2(
    var beginValue: String? = null,
    var endValue: String? = null,
    var deductionBasisType: String? = null,//<!--扣款基础类型 1 货主实际过磅  2 回单实际过磅  3 计算过磅-->
    var moneyConfType: String? = null,//<!--金额计算方式 0 k每元  1 元-->
    var money: String? = null
)
