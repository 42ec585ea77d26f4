/*
 * Callback that recalculates the fragment's total amount through refreshTotalAmountV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class RefreshTotalAmountHandle1(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : () -> Unit{
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }
}
