/*
 * Shows the platform confirmation dialog over the fragment, wiring its confirm action to a handler
 * that accepts the platform choice.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverPlatformSelectConfirmDialog

internal class PlatformConfirmDialogHandler(private val fragment: DeliverAddOrderNormalFragmentV2) : () -> Unit {
    override fun invoke() {
        DeliverPlatformSelectConfirmDialog().setConfirmListener(PlatformConfirmYesHandler(fragment)).show(fragment)
    }
}
