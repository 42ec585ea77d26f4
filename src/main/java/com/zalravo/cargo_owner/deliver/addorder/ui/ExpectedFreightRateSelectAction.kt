/*
 * Handles the choice of an expected freight rate option. It writes the chosen text into the
 * inputExpectedFreightRate field. For the two known option strings, it also sets the order's
 * publishAutoPushCarrierPrice flag and shows or hides the tvExpectedFreightRate hint. Any other
 * string only changes the field text and leaves the flag and the hint as they were.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

/** 预计运费选择回调 */
internal class ExpectedFreightRateSelectAction(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : (String, Int) -> Unit {

    /**
     * Needs fragment.view to be non-null; each !! here throws if this runs after the fragment's
     * view is gone.
     */
    override fun invoke(rate: String, position: Int) {
        fragment.view!!.findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
            .setContent(rate)
        // For real-time push, the flag is "1" and the hint is hidden.
        if (rate == "实时推送") {
            fragment.mData.orderInfo.publishAutoPushCarrierPrice = "1"
            ViewUtil.setVisible(
                fragment.view!!.findViewById<TextView>(R.id.tvExpectedFreightRate),
                false
            )
        } else if (rate == "统一推送") {
            // For unified push, the flag is "0" and the hint says that carrier quotes are pushed
            // together after the quote end time.
            fragment.mData.orderInfo.publishAutoPushCarrierPrice = "0"
            fragment.view!!.findViewById<TextView>(R.id.tvExpectedFreightRate).text =
                "承运方报价将在报价结束时间结束后统一推送"
            ViewUtil.setVisible(
                fragment.view!!.findViewById<TextView>(R.id.tvExpectedFreightRate),
                true
            )
        }
    }
}
