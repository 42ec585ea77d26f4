/*
 * One shared instance fills any () -> Unit parameter that must do no work.
 */
package com.zalravo.cargo_owner.deliver.batch

/**
 * Does nothing when invoked; callers get a no-op action.
 */
internal object SearchBatchEmptyDialogAction : () -> Unit{
    override fun invoke() {
    }
}
