/*
 * Date-picker callback that stores the chosen begin time in despatchStart as "yyyy-MM-dd HH:mm"
 * and refreshes the despatch time. The end time is ignored.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.utils.ex.DateUtil

import java.util.Date

class DespatchStartPicked(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : (Date?, Date?) -> Unit{
    override fun invoke(beginTime: Date?, endTime: Date?) {
        fragment.mData.hugeOrderInfo.despatchStart = DateUtil.getFormatTime(beginTime, "yyyy-MM-dd HH:mm")
        fragment.refreshDespatchTime()
    }
}
