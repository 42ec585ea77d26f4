/*
 * Opens the link string it receives in X5WebActivity, started from the fragment's context.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.comm.x5.X5WebActivity

internal class OpenLinkFromCheck(private val fragment: DeliverAddOrderMultiFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        X5WebActivity.startContentUI(fragment.context, p1)
    }

}
