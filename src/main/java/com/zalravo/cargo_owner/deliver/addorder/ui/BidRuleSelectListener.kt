/*
 * Copies a chosen bid rule's id and name into the fragment's order info, then has the fragment
 * redraw the bid rule.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem

internal class BidRuleSelectListener(private val fragment: DeliverAddOrderNormalFragmentV2) : (OrderCommonRuleItem) -> Unit {
    override fun invoke(item: OrderCommonRuleItem) {
        fragment.mData.orderInfo.ruleId = item.ruleId
        fragment.mData.orderInfo.ruleName = item.ruleName
        fragment.refreshBidRule()
    }
}
