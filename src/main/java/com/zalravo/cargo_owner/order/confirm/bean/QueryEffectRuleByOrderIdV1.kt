/*
 * Mutable holder of a rule name and four row strings, each defaulting to null.
 */
package com.zalravo.cargo_owner.order.confirm.bean

data class QueryEffectRuleByOrderIdV1(
    var ruleName: String? = null,
    var areaRowStrA: String? = null,
    var areaRowStrB: String? = null,
    var areaRowStrC: String? = null,
    var upLimitMoneyRowStr: String? = null,
)
