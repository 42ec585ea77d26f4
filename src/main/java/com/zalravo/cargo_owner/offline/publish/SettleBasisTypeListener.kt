/*
 * Stores the picked settlement basis on the order info, then redraws that field.
 */
package com.zalravo.cargo_owner.offline.publish

internal class SettleBasisTypeListener(val fragment: DeliverAddOrderNormalFragmentV3) :
    (String) -> Unit {
    override fun invoke(data: String) {
        fragment.mData2.orderInfo.settleBasisType = data
        fragment.refreshSettleBasisType()
    }
}
