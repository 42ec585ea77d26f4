package com.zalravo.cargo_owner.deliver.addorder.ui

/**
 * Stores the picked expect time as given and redraws it.
 */
internal class ExpectTimeSelected(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mData.hugeOrderInfo.expectTime = it
        fragment.refreshExpectTime()
    }
}
