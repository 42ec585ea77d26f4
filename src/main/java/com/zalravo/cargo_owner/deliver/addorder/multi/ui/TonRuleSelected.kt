/*
 * Listener for the loss-rule dialog. Each selection overwrites tonRuleId in the fragment's shared
 * order info and the text of the input_order_loss field together, so the stored id and the shown
 * name change in step.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * Stores the chosen tonnage loss rule and mirrors it in the input_order_loss field.
 */
internal class TonRuleSelected(fragment: DeliverAddOrderMultiFragment) :
    DeliverNewGoodsLossDialog.OnSelectTonRuleListener {
    private val fragment: DeliverAddOrderMultiFragment = fragment
    override fun onSelectTonRule(data: OrderCommonTonRuleItem?) {
        // A null selection resets the rule id to empty and puts the placeholder back.
        if(data == null){
            fragment.mData.orderInfo.tonRuleId = ""
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss).setContent("请选择")
        }
        data?.let {
            fragment.mData.orderInfo.tonRuleId = it.tonRuleId
            // The field shows tonRuleName, but only tonRuleId is kept in the order info.
            fragment.requireView().findViewById<InputViewClick>(R.id.input_order_loss).setContent(it.tonRuleName)
        }
    }

}
