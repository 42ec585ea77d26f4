/*
 * Callback that runs the fragment's saveCheckV1 when invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class SaveCheckV1Action(private val fragment: DeliverAddOrderBatchFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.saveCheckV1()
    }
}
