/*
 * Handles the choice of a freight-rate push mode. It shows the chosen name in the expected-rate
 * input and maps it to publishAutoPushCarrierPrice, showing or hiding the hint below.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class FreightRateModeSelected(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : (String, Int) -> Unit {
    override fun invoke(name: String, position: Int) {
        fragment.requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
            .setContent(name)

        // Only these two labels change the flag and the hint; any other name updates the displayed
        // text and leaves both as they were.
        if (name == "实时推送") {
            fragment.mData.orderInfo.publishAutoPushCarrierPrice = "1"
            fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate)
                .setVisible(false)
        } else if (name == "统一推送") {
            fragment.mData.orderInfo.publishAutoPushCarrierPrice = "0"
            fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate)
                .setText("承运方报价将在报价结束时间结束后统一推送")
            fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate)
                .setVisible(true)
        }
    }
}
