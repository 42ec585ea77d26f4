/*
 * Clears the block money in the fragment's huge-order data and then refreshes the related display.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2

class BlockMoneyClearAction(val view: InputViewEditV2, val fragment: DeliverAddOrderBatchWholePackFragmentV2) : () -> Unit{
    override fun invoke() {
        // Focus is dropped before the value changes and the refresh runs, then given back to the
        // same field.
        view.editText.clearFocus()
        fragment.mData.hugeOrderInfo.blockMoney = ""
        fragment.refreshLabiaojia()
        view.editText.requestFocus()
    }
}
