/*
 * Recalculates the fragment's total amount when the second click callback fires.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class RefreshTotalAmountOnViewClick2(private val fragment: DeliverAddOrderNormalFragmentV2) : () -> Unit {
    override fun invoke() = fragment.refreshTotalAmountV1()
}
