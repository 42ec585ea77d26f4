/*
 * Wraps the commit method of each kind of add-order fragment as a no-argument function, so commit
 * logic can be handed over as a callback.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui



class DoCommitAction(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : () -> Unit {
    override fun invoke() {
        fragment.doCommit()
    }

}

private class WholePackDoCommitAction(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : () -> Unit{
    override fun invoke() {
        fragment.doCommit()
    }
}

/**
 * Passes its stored type through to the nil fragment's commit.
 */
private class NilDoCommitAction(
    private val fragment: DeliverAddOrderNilFragmentV2,
    private val type: String,
) : () -> Unit {
    override fun invoke() {
        fragment.doCommit(type)
    }
}
