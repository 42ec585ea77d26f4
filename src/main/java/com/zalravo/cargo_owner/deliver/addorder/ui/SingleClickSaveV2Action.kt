/*
 * Callback that runs saveCheckV2, the same call that SaveCheckV2Action makes.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class SingleClickSaveV2Action(private val fragment: DeliverAddOrderBatchFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.saveCheckV2()
    }
}
