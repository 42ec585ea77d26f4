/*
 * Date-picker callback that writes the chosen begin time into validityTime as "yyyy-MM-dd HH:mm"
 * and then refreshes the validity time. The end time is ignored.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.utils.ex.DateUtil

import java.util.Date

class ValidityTimePicked(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : (Date?, Date?) -> Unit{
    override fun invoke(beginTime: Date?, endTime: Date?) {
        fragment.mData.hugeOrderInfo.validityTime = DateUtil.getFormatTime(beginTime, "yyyy-MM-dd HH:mm")
        fragment.refreshValidityTime()
    }
}
