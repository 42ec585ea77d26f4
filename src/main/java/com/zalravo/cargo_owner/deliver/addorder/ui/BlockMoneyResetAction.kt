/*
 * Clears the order's blockMoney, refreshes the fragment through refreshLabiaojia, then drops and
 * restores focus on the input's text field.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2

internal class BlockMoneyResetAction(
    private val view: InputViewEditV2,
    private val fragment: DeliverAddOrderNilFragmentV2,
) : () -> Unit {
    override fun invoke() {
        view.editText.clearFocus()
        fragment.mData.orderInfo.blockMoney = ""
        fragment.refreshLabiaojia()
        view.editText.requestFocus()
    }
}
