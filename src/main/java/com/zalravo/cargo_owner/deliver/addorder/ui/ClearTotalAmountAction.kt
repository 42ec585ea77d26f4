/*
 * Clears the order's total amount in both the fragment's data and its input view.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2

class ClearTotalAmountAction(
    private val editView: InputViewEditV2,
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : () -> Unit {

    override fun invoke() {
        // Focus is dropped before the reset and requested again after it, so the emptied field
        // ends up focused.
        editView.editText.clearFocus()
        fragment.mData.hugeOrderInfo.totalAmount = ""

        editView.setContent("")
        editView.editText.requestFocus()
    }

}
