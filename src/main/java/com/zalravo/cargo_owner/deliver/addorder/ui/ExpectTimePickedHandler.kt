/*
 * Copies the picked expected time string into the order data unchanged and triggers no view
 * refresh.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

class ExpectTimePickedHandler(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : (String) -> Unit {

    override fun invoke(value: String) {
        fragment.mData.hugeOrderInfo.expectTime = value
    }

}
