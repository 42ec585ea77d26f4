/*
 * Does the same as RefreshTotalAmountOnClick1: each call runs refreshTotalAmountV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

internal class RefreshTotalAmountOnClick2(
    private val fragment: DeliverAddOrderMultiFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshTotalAmountV1()
    }

}
