/*
 * Callback that refreshes the total amount text through refreshTotalAmountV1, just as the Handle
 * classes do.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class RefreshTotalAmountTextHandle(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : () -> Unit{
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }
}
