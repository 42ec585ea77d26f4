/*
 * Forwards a dialog confirmation to the fragment's platform-accepted callback.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class PlatformConfirmYesHandler(private val fragment: DeliverAddOrderNormalFragmentV2) : () -> Unit {
    override fun invoke() = fragment.onConfirmPlatformYes()
}
