/*
 * Applies the picked monitoring option to the fragment's order through monitorFlag, then redraws
 * the order-process field.
 */
package com.zalravo.cargo_owner.offline.publish

import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.monitorFlag

internal class OrderProcessListener(
    private val fragment: DeliverAddOrderNormalFragmentV3
) : (String, Int) -> Unit {
    override fun invoke(type: String, ordinal: Int) {
        fragment.mData2.monitorFlag(type)
        fragment.refreshOrderProcess()
    }
}
