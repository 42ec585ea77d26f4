/*
 * Callback that runs the fragment's saveCheckV2 when invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class SaveCheckV2Action(private val fragment: DeliverAddOrderBatchFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.saveCheckV2()
    }
}
