/*
 * Runs block when the result is true and scrolling was requested, without scrolling or a dialog,
 * and always returns false.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.view.View

internal class HandleCheckResultScrollV3(
    private val needScroll: Boolean,
    private val block: () -> Unit
) : ((Boolean, View, String) -> Boolean) {
    override fun invoke(result: Boolean, view: View, msg: String): Boolean {
        if (result && needScroll) {
            block()
        }
        return false
    }
}
