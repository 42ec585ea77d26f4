/*
 * Holds the two messages as constructor fields and binds them in bindView, the base dialog's hook
 * for its inflated layout. The static instance factory lets Java callers create it.
 */
package com.zalravo.cargo_owner.home.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.LimitPendingOrderDialogBinding
import com.zalravo.comm.ui.BaseDialog

/**
 * 超时待处理运单提醒: waybills signed or with a receipt for over 24 h (tv2), and those waiting for
 * payment for over 24 h (tv3); each shows only when the server sent it. tv4 and the close icon close.
 */
class LimitPendingOrderDialog(
    private val signTimeMsg: String?,
    private val overdueTimeMsg: String?
) : BaseDialog() {

    companion object {
        @JvmStatic
        fun instance(signTimeMsg: String?, overdueTimeMsg: String?) = LimitPendingOrderDialog(signTimeMsg, overdueTimeMsg)
    }

    override fun getDialogLayout(): Int = R.layout.limit_pending_order_dialog

    override fun getDialogTag(): String = "LimitPendingOrderDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val binding = LimitPendingOrderDialogBinding.bind(view)
        show(binding.tv2, signTimeMsg)
        show(binding.tv3, overdueTimeMsg)
        binding.tv4.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Text is set before the visibility check, so a null or empty message hides its line and a
     * non-empty one shows it. E.g. a null first message hides tv2 while tv3 still shows.
     */
    private fun show(textView: TextView, msg: String?) {
        textView.text = msg
        textView.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
