package com.zalravo.cargo_owner.deliver.addorder.ui

/**
 * Wraps the commit function so the publish notice can run it on confirm.
 */
internal class PublishNoticeCommitAction(
    private val commitFun: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        commitFun.invoke()
    }
}
