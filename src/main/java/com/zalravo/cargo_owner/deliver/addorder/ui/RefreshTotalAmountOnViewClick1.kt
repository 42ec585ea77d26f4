/*
 * Recalculates the fragment's total amount when the first click callback fires.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class RefreshTotalAmountOnViewClick1(private val fragment: DeliverAddOrderNormalFragmentV2) : () -> Unit {
    override fun invoke() = fragment.refreshTotalAmountV1()
}
