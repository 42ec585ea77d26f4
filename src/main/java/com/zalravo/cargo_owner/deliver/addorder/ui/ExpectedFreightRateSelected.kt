/*
 * Handles a choice from the expected freight rate picker. It shows the chosen text in the input,
 * sets publishAutoPushCarrierPrice to "1" or "0", and hides the hint line or shows it with a fixed
 * message.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

class ExpectedFreightRateSelected(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : (String, Int) -> Unit{
    override fun invoke(select: String, position: Int) {
        // The !! throws if the fragment has no view, so this callback may run only while that view
        // exists.
        val viewClick = fragment.view?.findViewById<InputViewClick>(R.id.inputExpectedFreightRate)!!
        viewClick.setContent(select)
        // Any option other than these two only updates the displayed text, and the flag and hint
        // keep their earlier state.
        if (select == "实时推送") {
            fragment.mData.hugeOrderInfo.publishAutoPushCarrierPrice = "1"
            ViewUtil.setVisible(fragment.view?.findViewById<TextView>(R.id.tvExpectedFreightRate)!!, false)
        } else if (select == "统一推送") {
            fragment.mData.hugeOrderInfo.publishAutoPushCarrierPrice = "0"
            fragment.view?.findViewById<TextView>(R.id.tvExpectedFreightRate)!!
                .setText("承运方报价将在报价结束时间结束后统一推送")
            ViewUtil.setVisible(fragment.view?.findViewById<TextView>(R.id.tvExpectedFreightRate)!!, true)
        }
    }
}
