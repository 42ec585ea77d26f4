/*
 * Fills the activity's basis-for-settlement field with the picked text; the position argument is
 * ignored.
 */
package com.zalravo.cargo_owner.deliver.batch

internal class BasisForSettlementSelector(val activity: DeliverBatchEditActivity): (String,Int) -> Unit {
    override fun invoke(p1: String,p2:Int) {
        activity.binding.basisForSettlement.setContent(p1)
    }
}
