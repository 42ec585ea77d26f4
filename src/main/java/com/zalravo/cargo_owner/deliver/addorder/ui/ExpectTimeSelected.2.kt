package com.zalravo.cargo_owner.deliver.addorder.ui

class ExpectTimeSelected(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : (String) -> Unit{
    override fun invoke(it: String) {
        // Stores the picked string as-is before the display is refreshed from it.
        fragment.mData.hugeOrderInfo.expectTime = it
        fragment.refreshExpectTime()
    }
}
