/*
 * Callback that runs the fragment's saveCheckV3 when invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class SaveCheckV3Action(private val fragment: DeliverAddOrderBatchFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.saveCheckV3()
    }
}
