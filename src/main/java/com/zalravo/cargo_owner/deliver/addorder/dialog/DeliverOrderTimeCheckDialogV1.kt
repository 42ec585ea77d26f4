/*
 * Warns that the pre-posting time is shorter than time hours and offers two choices. The left
 * button only closes the dialog. The right button runs block and then closes it.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 装货时间判断
 */
class DeliverOrderTimeCheckDialogV1(
    val time: String = "8",
    var dateLimit: String = "",
    var block: () -> Unit
) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.deliver_order_time_check_dialog_v1
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(view: View) {
        // TextUtils.isEmpty treats the default "" as empty, so only the short message is shown;
        // any other value is inserted as given, as the earliest loading start time.
        if (TextUtils.isEmpty(dateLimit)) {
            getView()!!.findViewById<TextView>(R.id.tvFailReason)
                .setText("您的运单预挂时间不足${time}小时，建议提前挂单!")
        } else {
            getView()!!.findViewById<TextView>(R.id.tvFailReason)
                .setText("您的运单预挂时间不足${time}小时，建议提前挂单!如需当前时间发布预挂单，装货开始时间需在${dateLimit}之后")
        }
        getView()!!.findViewById<TextView>(R.id.tvLeft).setOnClickListener { dismiss() }
        getView()!!.findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // block runs before dismiss, so it executes while the dialog is still attached.
            block.invoke();
            dismiss();
        }
    }

    override fun getDialogTag(): String {
        return "DeliverOrderTimeCheckDialogV1"
    }
}
