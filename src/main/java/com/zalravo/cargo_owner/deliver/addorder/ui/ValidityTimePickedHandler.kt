/*
 * Saves the first picked date as the order's validity time in the "yyyy-MM-dd HH:mm" format, then
 * has the fragment refresh that field.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.utils.ex.DateUtil

import java.util.Date

class ValidityTimePickedHandler(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : (Date, Date) -> Unit {

    /**
     * The second date is not used.
     */
    override fun invoke(date: Date, second: Date) {
        fragment.mData.hugeOrderInfo.validityTime = DateUtil.getFormatTime(date, "yyyy-MM-dd HH:mm")
        fragment.refreshValidityTime()
    }

}
