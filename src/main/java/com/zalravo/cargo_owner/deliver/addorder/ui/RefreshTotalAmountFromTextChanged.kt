/*
 * Text-change hook that recomputes the fragment's total through refreshTotalAmountV1 on each edit.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class RefreshTotalAmountFromTextChanged(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : () -> Unit {
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }
}
