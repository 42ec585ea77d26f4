/*
 * Stores a picked expected time string on the order info, then refreshes its display.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class ExpectTimeSelectListener(private val fragment: DeliverAddOrderNormalFragmentV2) : (String) -> Unit {
    override fun invoke(expectTime: String) {
        fragment.mData.orderInfo.expectTime = expectTime
        fragment.refreshExpectTime()
    }
}
