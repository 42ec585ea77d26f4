/*
 * Two listeners, one for each fragment type, handle the ton-rule choice in the goods-loss dialog.
 * Each writes the chosen tonRuleId into the order and shows the rule's name in the loss input. A
 * null choice clears the id and sets the input to 请选择. The Nil listener finds the input through
 * requireView and the Normal one through view!!, so both need the fragment's view to exist.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class NilTonRuleSelectListener(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : DeliverNewGoodsLossDialog.OnSelectTonRuleListener {
    override fun onSelectTonRule(data: OrderCommonTonRuleItem?) {

        // run executes only for non-null data, and the null branch below handles the other case.
        data?.run {
            fragment.mData.orderInfo.tonRuleId = tonRuleId
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .setContent(tonRuleName)
        }

        if (data == null) {
            fragment.mData.orderInfo.tonRuleId = ""
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .setContent("请选择")
        }
    }
}

class TonRuleSelectListener(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : DeliverNewGoodsLossDialog.OnSelectTonRuleListener {

    override fun onSelectTonRule(data: OrderCommonTonRuleItem?) {
        if (data == null) {
            fragment.mData.orderInfo.tonRuleId = ""
            fragment.view!!.findViewById<InputViewClick>(R.id.input_order_loss)
                .setContent("请选择")
        }
        if (data != null) {
            fragment.mData.orderInfo.tonRuleId = data.tonRuleId
            fragment.view!!.findViewById<InputViewClick>(R.id.input_order_loss)
                .setContent(data.tonRuleName)
        }
    }
}
