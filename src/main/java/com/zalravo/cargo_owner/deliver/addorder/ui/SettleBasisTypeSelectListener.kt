/*
 * Saves the chosen settle basis type string on the order info and refreshes its display on the
 * fragment.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal class SettleBasisTypeSelectListener(private val fragment: DeliverAddOrderNormalFragmentV2) : (String) -> Unit {
    override fun invoke(settleBasisType: String) {
        fragment.mData.orderInfo.settleBasisType = settleBasisType
        fragment.refreshSettleBasisType()
    }
}
