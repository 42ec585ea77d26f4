/*
 * Opens the given URL, which may be null, through X5WebActivity.startContentUI using the
 * fragment's context.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.x5.X5WebActivity

internal class OpenContentUrlCallback(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function1<String?, Unit> {
    override fun invoke(url: String?) {
        X5WebActivity.startContentUI(fragment.context, url)
    }
}
