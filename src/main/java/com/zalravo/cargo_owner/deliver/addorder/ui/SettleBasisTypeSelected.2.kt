package com.zalravo.cargo_owner.deliver.addorder.ui

private class SettleBasisTypeSelected(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : (String) -> Unit {
    /**
     * Saves the selected settle basis type, then refreshes the view that shows it.
     */
    override fun invoke(it: String) {
        fragment.mData.orderInfo.settleBasisType = it
        fragment.refreshSettleBasisType()
    }
}
