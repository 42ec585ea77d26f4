/*
 * Wraps the given commit callback so that the notice dialog's confirm runs it.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

private class PublishNoticeConfirm(
    private val commitFun: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        commitFun.invoke()
    }
}
