/*
 * Forwards a no-argument confirm click to onConfirmPlatformYes and writes no cached checkbox
 * state.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class ConfirmPlatformYesAction(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function0<Unit> {
    override fun invoke() {
        fragment.onConfirmPlatformYes()
    }
}
