/*
 * Stores the chosen bid rule's id and name on the fragment's order info, then redraws the bid rule
 * section.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem

internal class BidRuleSelected(
    private val fragment: DeliverAddOrderMultiFragment) : (OrderCommonRuleItem) -> Unit {
    override fun invoke(it: OrderCommonRuleItem) {
        // The id and name are copied together so they always describe the same rule.
        fragment.mData.orderInfo.ruleId = it.ruleId
        fragment.mData.orderInfo.ruleName = it.ruleName
        fragment.refreshBidRule()
    }
}
