/*
 * Empties the order's block money and refreshes the fragment, dropping the edit field's focus
 * first and giving it back after the refresh.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2

internal class BlockMoneyClearHandler(private val view: InputViewEditV2, private val fragment: DeliverAddOrderNormalFragmentV2) : () -> Unit {
    override fun invoke() {
        view.editText.clearFocus()
        fragment.mData.orderInfo.blockMoney = ""
        fragment.refreshLanBiaoJia()
        view.editText.requestFocus()
    }
}
