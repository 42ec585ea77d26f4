package com.zalravo.cargo_owner.deliver.batch.req

/**
 * One ton (loss) rule a batch order may use: its name and id, and whether it is the default one.
 */
data class RspRuleList(
    var ruleName: String? = null,
    var ruleId: String? = null,
    var tonRuleDefaultFlag: String? = null
)
