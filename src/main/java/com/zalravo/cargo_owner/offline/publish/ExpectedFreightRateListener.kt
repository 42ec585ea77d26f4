/*
 * Handles the pick of a freight-rate push mode: the picked label is written into its input and the
 * order's publishAutoPushCarrierPrice is set to "1" or "0". The hint text below the field is
 * hidden for "实时推送" and filled in and shown for "统一推送".
 */
package com.zalravo.cargo_owner.offline.publish

import android.widget.TextView

import com.zalravo.cargo_owner.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

internal class ExpectedFreightRateListener(val fragment: DeliverAddOrderNormalFragmentV3) :
    (String, Int) -> Unit {
    //单选框选择事件
    override fun invoke(type: String, ordinal: Int) {
        // The label is shown for any type, even one matching neither branch below.
        fragment.requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
            .setContent(type)
        // Any other type changes neither the price flag nor the hint.
        if (type == "实时推送") {
            //如果类型是实时推送，需要把值给publishAutoPushCarrierPrice
            fragment.mData2.orderInfo.publishAutoPushCarrierPrice = "1"
            ViewUtil.setVisible(
                fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), false
            )

        } else if (type == "统一推送") {
            //如果类型是统一推送，publishAutoPushCarrierPrice置为0
            fragment.mData2.orderInfo.publishAutoPushCarrierPrice = "0"
            fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).text =
                "承运方报价将在报价结束时间结束后统一推送"
            ViewUtil.setVisible(
                fragment.requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), true
            )
        }
    }
}
