/*
 * Picker callback: writes the chosen option's value into the fragment's shared mData order info
 * first, so the redraw that follows reads the new type.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.comm.data.OrderPriceBean

/**
 * Stores the selected small-change rounding type, then redraws the wipe money view to match it.
 */
internal class IgnoreSmallChangeTypeSelected(fragment: DeliverAddOrderMultiFragment) :
    (OrderPriceBean, Int) -> Unit {
    private val fragment: DeliverAddOrderMultiFragment = fragment

    override fun invoke(obtainData: OrderPriceBean, i: Int) {
        fragment.mData.orderInfo.ignoreSmallChangeType = obtainData.value
        fragment.refreshWipeMoneyView()
    }

}
