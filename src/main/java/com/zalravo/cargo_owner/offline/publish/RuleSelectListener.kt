/*
 * Saves the picked rule's id and name on the order, then redraws the rule field.
 */
package com.zalravo.cargo_owner.offline.publish

import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem

internal class RuleSelectListener(private val fragment: DeliverAddOrderNormalFragmentV3) :
    (OrderCommonRuleItem) -> Unit {
    override fun invoke(data: OrderCommonRuleItem) {
        // Only the pair of name "无" with id "-101" clears both fields to empty; either value alone
        // is stored as given.
        if ("无" == data.ruleName && "-101" == data.ruleId) {
            fragment.mData2.orderInfo.ruleId = ""
            fragment.mData2.orderInfo.ruleName = ""
        } else {
            fragment.mData2.orderInfo.ruleId = data.ruleId
            fragment.mData2.orderInfo.ruleName = data.ruleName
        }
        fragment.refreshRule()
    }
}
