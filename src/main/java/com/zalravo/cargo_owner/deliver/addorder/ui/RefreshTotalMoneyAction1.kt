/*
 * Lets the fragment's total-money refresh be passed around as a no-argument callback.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class RefreshTotalMoneyAction1(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : () -> Unit {

    override fun invoke() {
        fragment.refreshTotalMoneyV1()
    }

}
