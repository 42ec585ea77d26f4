/*
 * Exposes the fragment's total-money refresh as a no-argument callback for other callers.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class RefreshTotalMoneyAction3(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : () -> Unit {

    override fun invoke() {
        fragment.refreshTotalMoneyV1()
    }

}
