/*
 * Writes the picked expect time string into the order info and redraws its field.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

internal class ExpectTimeSelected(
    private val fragment: DeliverAddOrderMultiFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mData.orderInfo.expectTime = it
        fragment.refreshExpectTime()
    }
}
