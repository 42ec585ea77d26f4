package com.zalravo.cargo_owner.deliver.addorder.ui

class DoCommitAction(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : () -> Unit {
    /**
     * Hands the whole commit flow to the fragment's doCommit.
     */
    override fun invoke() {
        fragment.doCommit()
    }

}
