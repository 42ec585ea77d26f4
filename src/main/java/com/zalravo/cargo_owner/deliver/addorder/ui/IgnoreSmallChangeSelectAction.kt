/*
 * Handles the choice of an ignore-small-change option. It stores the chosen OrderPriceBean's value
 * as the order's ignoreSmallChangeType and then refreshes the wipe-money view.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.data.OrderPriceBean

internal class IgnoreSmallChangeSelectAction(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : (OrderPriceBean, Int) -> Unit {

    override fun invoke(value: OrderPriceBean, index: Int) {
        fragment.mData.orderInfo.ignoreSmallChangeType = value.value
        // Runs after the assignment, so the refresh reads the newly stored type.
        fragment.refreshWipeMoneyView()
    }
}
