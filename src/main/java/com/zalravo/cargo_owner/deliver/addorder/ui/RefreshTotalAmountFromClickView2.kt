/*
 * A second click-view hook that also recomputes the total through refreshTotalAmountV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class RefreshTotalAmountFromClickView2(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : () -> Unit {
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }
}
