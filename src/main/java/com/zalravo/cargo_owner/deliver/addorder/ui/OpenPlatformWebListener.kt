/*
 * Opens the given URL, which may be null, in the web activity using the fragment's context.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.x5.X5WebActivity

internal class OpenPlatformWebListener(private  val fragment: DeliverAddOrderNormalFragmentV2) : (String?) -> Unit {
    override fun invoke(url: String?) {
        X5WebActivity.startContentUI(fragment.context, url)
    }
}
