package com.zalravo.cargo_owner.deliver.addorder.ui

/**
 * Callback that hands the stored type string to the fragment's doCommit when invoked.
 */
private class DoCommitAction(
    private val fragment: DeliverAddOrderNilFragmentV2,
    private val type: String,
) : () -> Unit {
    override fun invoke() {
        fragment.doCommit(type)
    }
}
