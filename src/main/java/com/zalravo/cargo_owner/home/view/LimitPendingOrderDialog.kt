package com.zalravo.cargo_owner.home.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 超时待处理运单提醒: the waybills signed or with a receipt for over 24 h, and those waiting for payment
 * for over 24 h; each message shows only when the server sent one.
 */
class LimitPendingOrderDialog(
    private val signTimeMsg: String?,
    private val overdueTimeMsg: String?
) : BaseDialog() {

    companion object {
        @JvmStatic
        fun instance(signTimeMsg: String?, overdueTimeMsg: String?) = LimitPendingOrderDialog(signTimeMsg, overdueTimeMsg)
    }

    override fun getDialogLayout(): Int = R.layout.home_limit_pending_order_dialog

    override fun getDialogTag(): String = "LimitPendingOrderDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        show(view.findViewById(R.id.tvSignTimeMsg), signTimeMsg)
        show(view.findViewById(R.id.tvOverdueTimeMsg), overdueTimeMsg)
        view.findViewById<TextView>(R.id.tvOk).setOnClickListener { dismiss() }
    }

    private fun show(textView: TextView, msg: String?) {
        textView.text = msg
        textView.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
