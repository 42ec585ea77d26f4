/*
 * Applies the picked cargo type to the fragment's order through orderCargoType, then redraws the
 * order-type field.
 */
package com.zalravo.cargo_owner.offline.publish

import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.orderCargoType

internal class OrderTypeListener(private val fragment: DeliverAddOrderNormalFragmentV3) :
    (String, Int) -> Unit {
    override fun invoke(type: String, ordinal: Int) {
        fragment.mData2.orderCargoType(type)
        fragment.refreshOrderType()
    }
}
