/*
 * Zero-argument callback that forwards to the fragment's save().
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

private class PreHangingSave(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.save()
    }
}
