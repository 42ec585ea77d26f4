/*
 * Click handler for the insurance query. In editable mode it opts the order into insurance by
 * setting policyFlag to "1" and changePolicyToCarrier to "0". It then reads the insured amount
 * shown on the cargo money view and queries policy info with it. Last, it refreshes the policy
 * flag and clears the policy view's warning. When isDetailOnly is true, it does nothing.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView

/** 保险信息查询回调 */
private class PolicyInfoQueryAction(
    private val isDetailOnly: Boolean,
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : () -> Unit {

    override fun invoke() {
        // 仅在可编辑模式下，点击保险查询参与保险
        if (!isDetailOnly) {
            fragment.mData.orderInfo.policyFlag = "1"
            fragment.mData.orderInfo.changePolicyToCarrier = "0"
            // 页面回显的投保金额，进行保险查询
            val money =
                fragment.view!!.findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).getPolicyMoney()
            // An empty amount skips the query, but the flag refresh and the warning reset still
            // run.
            if (!TextUtils.isEmpty(money)) {
                fragment.queryPolicyInfo(money)
            }
            fragment.refreshPolicyFlag()
            fragment.view!!.findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
                .setWarning(false)
        }
    }
}
