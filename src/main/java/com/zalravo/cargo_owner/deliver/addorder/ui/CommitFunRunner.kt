/*
 * Wraps a no-argument function and runs it unchanged on each invoke.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class CommitFunRunner(val commitFun: () -> Unit) : () -> Unit{
    override fun invoke() {
        commitFun()
    }
}
