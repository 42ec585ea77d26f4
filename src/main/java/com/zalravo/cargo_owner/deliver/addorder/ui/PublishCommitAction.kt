/*
 * Commits the order or saves it as a draft through the fragment's viewModel, ignoring repeated
 * taps.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

private class PublishCommitAction(
    private val fragment: DeliverAddOrderNilFragmentV2,
    private val type: String,
) : () -> Unit {
    override fun invoke() {
        // Ignore repeated triggers within one second
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a tap 800 ms after the last accepted one is dropped. Only accepted taps move
        // lastTime.
        if (currentTimeMillis - fragment.lastTime < 1000L) {
            return
        }
        fragment.lastTime = currentTimeMillis
        // Copying orderInfo as well keeps the flag set below off the fragment's own order. A type
        // other than commit or save does nothing.
        val it = fragment.mData.copy(orderInfo = fragment.mData.orderInfo.copy())
        it.orderInfo.orderPresetPublishFlag = fragment.depositInfo?.orderPresetPublishFlag ?: ""
        if (type == "commit") {
            fragment.viewModel?.commit(it, fragment.mJumpData.pageState)
        } else if (type == "save") {
            fragment.viewModel?.saveDrafts(it, fragment.mJumpData.pageState)
        }
    }
}
