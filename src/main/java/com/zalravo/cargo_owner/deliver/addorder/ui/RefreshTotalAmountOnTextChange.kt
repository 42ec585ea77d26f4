/*
 * Recalculates the fragment's total amount each time the text-change callback fires.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class RefreshTotalAmountOnTextChange(private val fragment: DeliverAddOrderNormalFragmentV2) : () -> Unit {
    override fun invoke() = fragment.refreshTotalAmountV1()
}
