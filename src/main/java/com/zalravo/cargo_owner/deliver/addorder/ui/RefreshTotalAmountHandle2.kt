/*
 * Callback that recalculates the total through the same refreshTotalAmountV1 as Handle1.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class RefreshTotalAmountHandle2(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : () -> Unit{
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }
}
