package com.zalravo.cargo_owner.order.model

/**
 * desc   : {"ruleId":"1202001","ruleName":"公路53运城普货","tonRuleDefaultFlag":"Y"}
 */
class RspConsignorSmartDeficitTonDefaultRuleList(
    var ruleId: String? = "",
    var ruleName: String? = "",
    var tonRuleDefaultFlag: String? = "" // Y默认，N不默认
)
