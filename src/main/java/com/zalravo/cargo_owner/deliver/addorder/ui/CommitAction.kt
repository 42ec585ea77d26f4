/*
 * Submit callback that ignores taps arriving within a second of the last one and copies the
 * deposit info's preset-publish flag into the order. Only for the "commit" type does it then send
 * the order through the view model.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class CommitAction(val fragment: DeliverAddOrderBatchWholePackFragmentV2, val type: String) : () -> Unit {
    override fun invoke() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        // ignore repeated triggers within one second
        if (currentTimeMillis - fragment.lastTime < 1000) {
            return
        }
        // The timestamp is saved before the type check, so a tap of any type starts a new
        // one-second window.
        fragment.lastTime = currentTimeMillis
        // If depositInfo is null, toString() returns the text "null" rather than leaving the field
        // empty.
        fragment.mData.hugeOrderInfo.orderPresetPublishFlag = fragment.depositInfo?.orderPresetPublishFlag.toString()
        if (type == "commit") {
            fragment.viewModel?.commit(fragment.mData)
        }
    }
}
