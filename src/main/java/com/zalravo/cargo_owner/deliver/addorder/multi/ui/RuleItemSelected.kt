/*
 * Stores the chosen rule on the order, turning one reserved entry into an empty id and name. It
 * then redraws the rule field and calls refreshLanBiaoJia.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.TextUtils

import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem

internal class RuleItemSelected(
    private val fragment: DeliverAddOrderMultiFragment) : (OrderCommonRuleItem) -> Unit {
    override fun invoke(it: OrderCommonRuleItem) {
        // Both the name 无 and the id -101 must match; an item with only one of them is stored as
        // an ordinary rule.
        if (TextUtils.equals("无", it.ruleName) && TextUtils.equals("-101", it.ruleId)) {
            fragment.mData.orderInfo.ruleId = ""
            fragment.mData.orderInfo.ruleName = ""
        } else {
            fragment.mData.orderInfo.ruleId = it.ruleId
            fragment.mData.orderInfo.ruleName = it.ruleName
        }
        fragment.refreshRule()
        fragment.refreshLanBiaoJia()
    }
}
