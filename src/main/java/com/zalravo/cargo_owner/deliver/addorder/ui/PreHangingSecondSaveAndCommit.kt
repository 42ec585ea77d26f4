/*
 * Zero-argument callback that also forwards to the fragment's saveAndCommit().
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

private class PreHangingSecondSaveAndCommit(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.saveAndCommit()
    }
}
