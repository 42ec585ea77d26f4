/*
 * Runs when a consignor address is picked for the delivery area. It copies the province, city and
 * area into the activity's mData, shows them joined by spaces in the delivery area input, and
 * hides tv_deliver_area_toast.
 */
package com.zalravo.cargo_owner.appointment

import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.req.ConsignorAddressItem
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class DeliverAreaSelectAction(private val activity: AppointmentGuideAddActivity) :(ConsignorAddressItem) -> Unit {
    override fun invoke(it: ConsignorAddressItem) {
        activity.mData.deliverPro = it.consProvince
        activity.mData.deliverCity = it.consCity
        activity.mData.deliverDis = it.consArea
        // trim removes only outer spaces, so an empty city still leaves two spaces between the
        // other parts.
        activity.findViewById<InputViewClick>(R.id.input_deliver_area)
            .setContent(
                "${activity.mData.deliverPro} ${activity.mData.deliverCity} ${activity.mData.deliverDis}".trim()
            )
        activity.findViewById<TextView>(R.id.tv_deliver_area_toast).visibility = View.GONE
    }
}
