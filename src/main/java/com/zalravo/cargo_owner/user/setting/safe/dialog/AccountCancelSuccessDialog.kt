/*
 * Shows a non-cancelable success notice with a message and a confirm button. newInstance puts the
 * message in the arguments Bundle, and onCreate copies it into message. bindView displays it,
 * using a fixed text when it is null. Confirm runs the optional listener, then dismisses.
 */
package com.zalravo.cargo_owner.user.setting.safe.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 账号注销成功提示弹窗
 */
class AccountCancelSuccessDialog : BaseDialog() {

    companion object {
        private const val ARG_MESSAGE = "message"
        
        fun newInstance(message: String): AccountCancelSuccessDialog {
            return AccountCancelSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                }
            }
        }
    }

    private var message: String? = null
    /**
     * Set through the chained setter, which returns this dialog. It is not kept in the arguments,
     * so only the instance it was set on calls it.
     */
    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) = apply {
        this.onConfirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = arguments?.getString(ARG_MESSAGE)
    }

    override fun getDialogLayout() = R.layout.dialog_account_cancel_success

    override fun bindView(contentView: View, savedInstanceState: Bundle?) {
        val tvSuccessMessage = contentView.findViewById<TextView>(R.id.tvSuccessMessage)
        val tvSuccessConfirm = contentView.findViewById<TextView>(R.id.tvSuccessConfirm)

        // 显示成功信息
        tvSuccessMessage.text = message ?: "账号已成功注销"

        tvSuccessConfirm.setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }
    }

    override fun getDialogTag() = "AccountCancelSuccessDialog"

    override fun isCancelable() = false
    override fun isCancelableOnTouchOutside() = false
}
