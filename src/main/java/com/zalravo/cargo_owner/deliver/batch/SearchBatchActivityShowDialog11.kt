package com.zalravo.cargo_owner.deliver.batch

/**
 * Does nothing when invoked; callers get a no-op action.
 */
internal object SearchBatchActivityShowDialog11 : () -> Unit{
    override fun invoke() {
    }
}
