/*
 * Saves the picked settle basis type string on the order and redraws that field.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

internal class SettleBasisTypeSelected(
    private val fragment: DeliverAddOrderMultiFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mData.orderInfo.settleBasisType = it
        fragment.refreshSettleBasisType()
    }
}
