/*
 * Shows a platform-select confirm dialog over the fragment, with a PlatformYesCallback as its
 * confirm listener, so confirming ends in the fragment's onConfirmPlatformYes.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverPlatformSelectConfirmDialog

internal class PlatformConfirmDialogAction(
    private val fragment: DeliverAddOrderMultiFragment) : () -> Unit {
    override fun invoke() {
        DeliverPlatformSelectConfirmDialog().setConfirmListener(PlatformYesCallback(fragment))
            .show(fragment)
    }

}
