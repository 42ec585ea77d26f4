/*
 * Recomputes the total amount through the fragment's refreshTotalAmountV1 whenever it is invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

internal class RefreshTotalAmountOnClick1(
    private val fragment: DeliverAddOrderMultiFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }

}
