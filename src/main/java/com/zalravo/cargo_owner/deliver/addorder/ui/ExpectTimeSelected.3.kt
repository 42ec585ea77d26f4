package com.zalravo.cargo_owner.deliver.addorder.ui

private class ExpectTimeSelected(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The value must be stored before the refresh so the shown expect time reads it.
        fragment.mData.orderInfo.expectTime = it
        fragment.refreshExpectTime()
    }
}
