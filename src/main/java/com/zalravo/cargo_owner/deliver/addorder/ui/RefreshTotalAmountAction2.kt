/*
 * Same as RefreshTotalAmountAction1: invoking it only calls the fragment's refreshTotalAmountV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class RefreshTotalAmountAction2(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function0<Unit> {
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }
}
