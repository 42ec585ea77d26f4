/*
 * Wraps a no-argument commit function as the notice's confirm callback; each confirmation calls it
 * once.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

/**
 * Runs the given commit action once the publish notice is confirmed.
 */
internal class PublishNoticeConfirmAction(commitFun: () -> Unit) : () -> Unit {
    private val commitFun: () -> Unit = commitFun
    override fun invoke() {
        commitFun()
    }
}
