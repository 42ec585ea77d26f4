/*
 * Stores the picked expected time on the fragment's order info, then redraws that field.
 */
package com.zalravo.cargo_owner.offline.publish

internal class ExpectTimeListener(private val fragment: DeliverAddOrderNormalFragmentV3) :
    (String) -> Unit {
    override fun invoke(data: String) {
        fragment.mData2.orderInfo.expectTime = data
        fragment.refreshExpectTime()
    }
}
