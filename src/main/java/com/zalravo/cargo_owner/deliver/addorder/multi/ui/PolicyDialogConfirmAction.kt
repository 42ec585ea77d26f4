/*
 * Confirm handler for the policy dialog. It writes two flags into the order info held in the
 * fragment's shared mData. If the cargo money view holds a policy amount, it asks the fragment to
 * query policy info for it. It then refreshes the flag display and clears the warning on the
 * policy view. Views are found through requireView(), so it must run while the fragment's view
 * exists.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView

/**
 * When not detail-only, turns the policy on with the flag "1" and keeps it off the carrier side
 * with "0".
 */
internal class PolicyDialogConfirmAction(
    isDetailOnly: Boolean,
    fragment: DeliverAddOrderMultiFragment
) : () -> Unit {
    private val isDetailOnly: Boolean = isDetailOnly
    private val fragment: DeliverAddOrderMultiFragment = fragment
    override fun invoke() {
        // A detail-only dialog changes nothing.
        if (!isDetailOnly) {
            fragment.mData.orderInfo.policyFlag = "1"
            fragment.mData.orderInfo.changePolicyToCarrier = "0"
            val policyMoney = fragment.requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
                .getPolicyMoney()
            // The policy query is skipped when no policy money has been entered, but the flag is
            // still refreshed.
            if (!TextUtils.isEmpty(policyMoney)) {
                fragment.queryPolicyInfo(policyMoney)
            }
            // Runs after both flags are written, so the refresh reads the values just set, whether
            // or not a query was started.
            fragment.refreshPolicyFlag()
            fragment.requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view).setWarning(false)
        }
    }

}
