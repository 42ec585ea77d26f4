/*
 * Shows one clock-in location record in a dialog of the mid type, filling the address, time and
 * coordinate fields from data, and closes when the submit button is tapped.
 */
package com.zalravo.cargo_owner.order.transport.wight

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.transport.req.ClockInLocationByOrderInfo
import com.zalravo.comm.ui.BaseDialog

class TransportPointDialog(
    var data: ClockInLocationByOrderInfo?
) : BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.dialog_transport_point
    }

    override fun getDialogType(): DialogType {
        return DialogType.mid
    }

    override fun bindView(view: View, bundle: Bundle?) {
        // If data is null, the address and time views receive null text.
        view.findViewById<TextView>(R.id.tv_location_address).text = data?.addr
        view.findViewById<TextView>(R.id.tv_location_time).text = data?.createTime
        // Longitude comes before latitude; with null data the template prints "null, null".
        view.findViewById<TextView>(R.id.tv_location_lon).text = "${data?.lon}, ${data?.lat}"
        view.findViewById<Button>(R.id.tvSubmit).setOnClickListener { dismiss() }
    }

    override fun getDialogTag(): String {
        return "TransportPointDialog"
    }
}
