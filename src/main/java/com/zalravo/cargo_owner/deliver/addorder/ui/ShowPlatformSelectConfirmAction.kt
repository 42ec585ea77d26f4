/*
 * Builds a new DeliverPlatformSelectConfirmDialog on each call, sets ConfirmPlatformYesAction as
 * its confirm listener and shows it on the fragment, so confirming ends in onConfirmPlatformYes.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverPlatformSelectConfirmDialog

internal class ShowPlatformSelectConfirmAction(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function0<Unit> {
    override fun invoke() {
        DeliverPlatformSelectConfirmDialog()
            .setConfirmListener(ConfirmPlatformYesAction(fragment))
            .show(fragment)
    }
}
