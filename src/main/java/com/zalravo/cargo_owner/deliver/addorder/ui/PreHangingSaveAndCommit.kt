/*
 * Zero-argument callback that forwards to the fragment's saveAndCommit().
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

private class PreHangingSaveAndCommit(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.saveAndCommit()
    }
}
