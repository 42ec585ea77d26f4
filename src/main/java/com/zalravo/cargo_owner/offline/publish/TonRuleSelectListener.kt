/*
 * Applies a pick from the goods-loss dialog: a chosen ton rule stores its id on the order and
 * shows its name in the loss input, while a null pick clears the id and puts back the "请选择"
 * prompt.
 */
package com.zalravo.cargo_owner.offline.publish

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class TonRuleSelectListener(val fragment: DeliverAddOrderNormalFragmentV3) :
    DeliverNewGoodsLossDialog.OnSelectTonRuleListener {
    override fun onSelectTonRule(data: OrderCommonTonRuleItem?) {
        // A null pick clears the id to an empty string; the let block below then does nothing.
        if (data == null) {
            fragment.mData2.orderInfo.tonRuleId = ""
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .setContent("请选择")
        }
        data?.let {
            fragment.mData2.orderInfo.tonRuleId = it.tonRuleId
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss)
                .setContent(it.tonRuleName)
        }
    }
}
