/*
 * Zero-argument callback that also forwards to the fragment's btnCommit().
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

private class PreHangingSecondBtnCommit(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.btnCommit()
    }
}
