/*
 * Calls the fragment's onConfirmPlatformYes without writing any cached flag.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

internal class PlatformYesCallback(
    private val fragment: DeliverAddOrderMultiFragment) : () -> Unit {
    override fun invoke() {
        fragment.onConfirmPlatformYes()
    }
}
