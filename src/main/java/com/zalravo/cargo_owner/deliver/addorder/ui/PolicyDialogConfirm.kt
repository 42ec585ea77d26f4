/*
 * On confirm of the policy dialog, sets the order's policy flags and refreshes the policy display,
 * unless the dialog is only showing details.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView

private class PolicyDialogConfirm(
    private val isDetailOnly: Boolean,
    private val fragment: DeliverAddOrderNilFragmentV2,
) : () -> Unit {
    override fun invoke() {
        // With isDetailOnly true, the call changes nothing.
        if (!isDetailOnly) {
            fragment.mData.orderInfo.policyFlag = "1"
            fragment.mData.orderInfo.changePolicyToCarrier = "0"

            val policyMoney = fragment.requireView()
                .findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney()

            // The policy query runs only for a non-empty amount; refreshPolicyFlag and clearing
            // the warning run either way.
            if (!policyMoney.isNullOrEmpty()) {
                fragment.queryPolicyInfo(policyMoney)
            }
            fragment.refreshPolicyFlag()
            fragment.requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
                .setWarning(false)

        }
    }
}
