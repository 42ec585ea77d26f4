/*
 * Mutable rule id and name pair, both defaulting to empty strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

data class OrderCommonRuleItem(var ruleId: String = "",var ruleName:String = "")
