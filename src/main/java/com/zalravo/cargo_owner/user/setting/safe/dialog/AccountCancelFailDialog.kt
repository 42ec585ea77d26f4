/*
 * Shows a non-cancelable notice with an error text and one confirm button. newInstance stores the
 * text in the arguments Bundle, and onCreate reads it back into errorMessage. bindView then shows
 * it, using a fixed fallback text when it is null. Pressing confirm runs the optional listener and
 * then dismisses.
 */
package com.zalravo.cargo_owner.user.setting.safe.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 账号注销失败提示弹窗
 */
class AccountCancelFailDialog : BaseDialog() {

    companion object {
        private const val ARG_ERROR_MESSAGE = "error_message"
        
        fun newInstance(errorMessage: String): AccountCancelFailDialog {
            return AccountCancelFailDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_ERROR_MESSAGE, errorMessage)
                }
            }
        }
    }

    private var errorMessage: String? = null
    /**
     * Held only in this field, not in the arguments, so it must be set on the same instance that
     * is shown. When it is absent, confirm just dismisses.
     */
    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) = apply {
        this.onConfirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorMessage = arguments?.getString(ARG_ERROR_MESSAGE)
    }

    override fun getDialogLayout() = R.layout.dialog_account_cancel_fail

    override fun bindView(contentView: View, savedInstanceState: Bundle?) {
        val tvFailMessage = contentView.findViewById<TextView>(R.id.tvFailMessage)
        val tvFailConfirm = contentView.findViewById<TextView>(R.id.tvFailConfirm)

        // 显示错误信息
        tvFailMessage.text = errorMessage ?: "注销失败，请稍后重试"

        tvFailConfirm.setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }
    }

    override fun getDialogTag() = "AccountCancelFailDialog"

    override fun isCancelable() = false
    override fun isCancelableOnTouchOutside() = false
}
