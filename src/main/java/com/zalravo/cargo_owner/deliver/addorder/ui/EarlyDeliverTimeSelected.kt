/*
 * Formats the picked Date as HH:mm (for example 08:30), stores it through applyEarlyDeliverTime,
 * then redraws the delivery time range and the validity time.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.batch.applyEarlyDeliverTime
import com.zalravo.comm.utils.ex.DateUtil
import java.util.Date

internal class EarlyDeliverTimeSelected(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function1<Date?, Unit> {
    override fun invoke(date: Date?) {
        // A null date goes straight to getFormatTime, so that helper decides the result.
        fragment.mData.applyEarlyDeliverTime(DateUtil.getFormatTime(date, "HH:mm"))
        fragment.refreshEarlyDeliverTimeAndLatestDeliverTime()
        fragment.refreshValidityTime()
    }
}
