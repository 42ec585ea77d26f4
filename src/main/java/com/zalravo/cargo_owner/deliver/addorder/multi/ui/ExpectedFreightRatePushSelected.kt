/*
 * Handles a freight-rate push choice on DeliverAddOrderMultiFragment: it writes the chosen name
 * into the input field, sets the order's push flag and toggles the hint below the field.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * Maps the freight rate push option to publishAutoPushCarrierPrice: "1" for real-time, "0" for
 * unified.
 */
internal class ExpectedFreightRatePushSelected(fragment: DeliverAddOrderMultiFragment) :
    (String, Int) -> Unit {
    /**
     * Each call goes through requireView, which throws if the fragment has no view, so this may
     * run only while the fragment's view exists.
     */
    private val fragment: DeliverAddOrderMultiFragment = fragment

    override fun invoke(name: String, position: Int) {
        fragment.requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setContent(name)
        // Matched by display text, so any other name updates the field but leaves the flag and
        // hint unchanged.
        if (name == "实时推送") {
            // Real-time push hides the hint; its previous text is left in place.
            fragment.mData.orderInfo.publishAutoPushCarrierPrice = "1"
            ViewUtil.setVisible(fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), false)
        } else if (name == "统一推送") {
            fragment.mData.orderInfo.publishAutoPushCarrierPrice = "0"
            // The hint is shown only for unified push and hidden for real-time.
            fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).text =
                "承运方报价将在报价结束时间结束后统一推送"
            ViewUtil.setVisible(fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), true)
        }
    }

}
