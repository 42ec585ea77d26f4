/*
 * Calls the fragment's refreshTotalAmountV1 on each invocation; it receives no arguments about the
 * change.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

internal class RefreshTotalAmountOnTextChanged(
    private val fragment: DeliverAddOrderMultiFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }

}
