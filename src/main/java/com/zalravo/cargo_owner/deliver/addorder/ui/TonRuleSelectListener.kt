package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.comm.widget.inputv2.InputViewClick

private class TonRuleSelectListener(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : DeliverNewGoodsLossDialog.OnSelectTonRuleListener {
    /**
     * A null selection clears tonRuleId and puts the "请选择" placeholder back in the loss field.
     */
    override fun onSelectTonRule(data: OrderCommonTonRuleItem?) {

        data?.run {
            fragment.mData.orderInfo.tonRuleId = tonRuleId
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .setContent(tonRuleName)
        }

        // Runs only when the run block above was skipped, so only one branch applies per call.
        if (data == null) {
            fragment.mData.orderInfo.tonRuleId = ""
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .setContent("请选择")
        }
    }
}
