/*
 * Stores the chosen common rule on the order, then refreshes the rule display.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem

internal class RuleSelected(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : (OrderCommonRuleItem) -> Unit {
    override fun invoke(it: OrderCommonRuleItem) {
        // The entry named 无 with id -101 clears both fields instead. Both the name and the id must
        // match.
        if (it.ruleName == "无" && it.ruleId == "-101") {
            fragment.mData.orderInfo.ruleId = ""
            fragment.mData.orderInfo.ruleName = ""
        } else {
            fragment.mData.orderInfo.ruleId = it.ruleId
            fragment.mData.orderInfo.ruleName = it.ruleName
        }
        fragment.refreshRule()
    }
}
