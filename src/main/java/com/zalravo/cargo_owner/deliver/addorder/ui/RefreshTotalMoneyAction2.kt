/*
 * Lets the fragment's total-money refresh be handed over as a no-argument callback.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class RefreshTotalMoneyAction2(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : () -> Unit {

    override fun invoke() {
        fragment.refreshTotalMoneyV1()
    }

}
