/*
 * Launches the web content screen for the given URL from the fragment's context.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.x5.X5WebActivity

internal class OpenTitleRightWebListener(private val fragment: DeliverAddOrderNormalFragmentV2) : (String?) -> Unit {
    override fun invoke(url: String?) {
        X5WebActivity.startContentUI(fragment.context, url)
    }
}
