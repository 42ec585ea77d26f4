/*
 * Opens the given link string in X5WebActivity, started from the fragment's current context.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.comm.x5.X5WebActivity

internal class OpenLinkFromTitleRight(private val fragment: DeliverAddOrderMultiFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        X5WebActivity.startContentUI(fragment.context, p1)
    }

}
