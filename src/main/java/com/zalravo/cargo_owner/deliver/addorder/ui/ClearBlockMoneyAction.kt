/*
 * Empties hugeOrderInfo.blockMoney and calls refreshLabiaojia, with both steps wrapped between
 * clearing and requesting focus on the same input's edit text.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2

internal class ClearBlockMoneyAction(
    private val view: InputViewEditV2,
    private val fragment: DeliverAddOrderBatchFragmentV2
) : Function0<Unit> {
    override fun invoke() {
        view.editText.clearFocus()
        fragment.mData.hugeOrderInfo.blockMoney = ""
        fragment.refreshLabiaojia()
        view.editText.requestFocus()
    }
}
