/*
 * Empties the block money on the order and redraws the dependent view, taking focus off the edit
 * text before the change and giving it back afterwards.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2

internal class ClearBlockMoneyHandler(
    private val inputView: InputViewEditV2, private val fragment: DeliverAddOrderMultiFragment) : () -> Unit {
    override fun invoke() {
        inputView.editText.clearFocus()
        // An empty string, not null, is what marks the amount as cleared.
        fragment.mData.orderInfo.blockMoney = ""
        fragment.refreshLanBiaoJia()
        inputView.editText.requestFocus()
    }

}
