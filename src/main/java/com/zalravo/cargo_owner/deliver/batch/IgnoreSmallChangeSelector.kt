/*
 * Stores the chosen price option's value as the activity's small-change type, then calls
 * refreshWipeMoney so that the refresh reads the new value; the position is ignored.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.zalravo.comm.data.OrderPriceBean

internal class IgnoreSmallChangeSelector(val activity: DeliverBatchEditActivity ) : (OrderPriceBean, Int) -> Unit {
    override fun invoke(p1: OrderPriceBean, p2: Int) {
        activity.ignoreSmallChangeType = p1.value
        activity.refreshWipeMoney()
    }
}
