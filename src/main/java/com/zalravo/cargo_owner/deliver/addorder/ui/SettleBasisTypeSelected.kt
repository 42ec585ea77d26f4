/*
 * Two callbacks store a selected settle basis type string and then redraw it: one writes
 * hugeOrderInfo on the batch fragment, the other writes orderInfo on the Nil fragment.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui



internal class SettleBasisTypeSelected(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mData.hugeOrderInfo.settleBasisType = it
        fragment.refreshSettleBasisType()
    }
}

internal class NilSettleBasisTypeSelected(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The Nil fragment's order lives in orderInfo, not hugeOrderInfo.
        fragment.mData.orderInfo.settleBasisType = it
        fragment.refreshSettleBasisType()
    }
}
