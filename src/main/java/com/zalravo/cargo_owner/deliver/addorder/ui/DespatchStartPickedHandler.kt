/*
 * Stores the first picked date as the order's despatch start, formatted to minute precision, then
 * has the fragment redraw the despatch time.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.utils.ex.DateUtil

import java.util.Date

class DespatchStartPickedHandler(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : (Date, Date) -> Unit {

    /**
     * The second date is not used.
     */
    override fun invoke(date: Date, second: Date) {

        fragment.mData.hugeOrderInfo.despatchStart = DateUtil.getFormatTime(date, "yyyy-MM-dd HH:mm")
        fragment.refreshDespatchTime()
    }
}
