/*
 * Shows a warning that the order's pre-posting time is shorter than time hours, with one button
 * that only closes the dialog; time is inserted as given, so the default "8" yields the eight-hour
 * message.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 装货时间判断
 */
class DeliverOrderTimeCheckDialog(val time: String = "8") : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.deliver_order_time_check_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(view: View) {
        getView()!!.findViewById<TextView>(R.id.tvFailReason)
            .setText("您的运单预挂时间不足${time}小时，建议提前挂单!")
        getView()!!.findViewById<TextView>(R.id.tvSure).setOnClickListener { dismiss() }
    }

    override fun getDialogTag(): String {
        return "DeliverOrderTimeCheckDialog"
    }
}
