/*
 * Picker callbacks that store a chosen expect time string in fragment data and then redraw it; the
 * first two write hugeOrderInfo on batch fragments, and the third writes orderInfo on the Nil
 * fragment.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui



internal class ExpectTimeSelected(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mData.hugeOrderInfo.expectTime = it
        fragment.refreshExpectTime()
    }
}

/**
 * Private to this file, so only code here can create it.
 */
private class WholePackExpectTimeSelected(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : (String) -> Unit{
    override fun invoke(it: String) {
        fragment.mData.hugeOrderInfo.expectTime = it
        fragment.refreshExpectTime()
    }
}

internal class NilExpectTimeSelected(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The Nil fragment keeps its order in orderInfo rather than hugeOrderInfo.
        fragment.mData.orderInfo.expectTime = it
        fragment.refreshExpectTime()
    }
}
