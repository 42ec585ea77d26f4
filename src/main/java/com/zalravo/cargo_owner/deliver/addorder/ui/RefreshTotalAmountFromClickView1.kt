/*
 * Click-view hook that recomputes the fragment's total through refreshTotalAmountV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class RefreshTotalAmountFromClickView1(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : () -> Unit {
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }
}
