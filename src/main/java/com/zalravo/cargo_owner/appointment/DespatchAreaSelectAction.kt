/*
 * Runs when a consignor address is picked for the despatch area. It writes the province, city and
 * area into the activity's mData, shows them space-joined in the despatch area input, and hides
 * tv_despatch_area_toast.
 */
package com.zalravo.cargo_owner.appointment

import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.req.ConsignorAddressItem
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class DespatchAreaSelectAction(private val activity: AppointmentGuideAddActivity) :
    Function1<ConsignorAddressItem, Unit> {
    override fun invoke(it: ConsignorAddressItem) {
        activity.mData.despatchPro = it.consProvince
        activity.mData.despatchCity = it.consCity
        activity.mData.despatchDis = it.consArea
        // Only outer spaces are trimmed, so a blank middle part leaves a double space.
        activity.findViewById<InputViewClick>(R.id.input_despatch_area)
            .setContent(
                "${activity.mData.despatchPro} ${activity.mData.despatchCity} ${activity.mData.despatchDis}".trim()
            )
        activity.findViewById<TextView>(R.id.tv_despatch_area_toast).visibility = View.GONE
    }
}
