/*
 * Stores a selected rule's id and name on the order info, then refreshes the rule display and
 * calls refreshLanBiaoJia.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem

internal class RuleSelectListener(private val fragment: DeliverAddOrderNormalFragmentV2) : (OrderCommonRuleItem) -> Unit {
    override fun invoke(item: OrderCommonRuleItem) {
        // Only an item with both this exact name and id "-101" clears the rule to empty strings;
        // if either differs, the item is stored as given.
        if (item.ruleName == "无" && item.ruleId == "-101") {
            fragment.mData.orderInfo.ruleId = ""
            fragment.mData.orderInfo.ruleName = ""
        } else {
            fragment.mData.orderInfo.ruleId = item.ruleId
            fragment.mData.orderInfo.ruleName = item.ruleName
        }

        fragment.refreshRule()
        fragment.refreshLanBiaoJia()
    }
}
