/*
 * Wraps a function so it can be passed as a callback; invoking the wrapper runs it.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class PublishNoticeWrapper(private val commitFun: () -> Unit) : () -> Unit {
    override fun invoke() {
        commitFun.invoke()
    }
}
