package com.zalravo.cargo_owner.deliver.addorder.ui

class DoCommitAction(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : () -> Unit{
    override fun invoke() {
        // Delegates the whole commit flow to the fragment.
        fragment.doCommit()
    }
}
