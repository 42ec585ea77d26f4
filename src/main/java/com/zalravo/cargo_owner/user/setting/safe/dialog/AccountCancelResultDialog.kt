/*
 * Shows one of two result layouts, success or fail, in a non-cancelable dialog with a single
 * confirm button. newInstance puts the type and message into the arguments Bundle, and onCreate
 * reads them back. bindView then picks the icon, the title visibility, the default text and the
 * button label from the type.
 */
package com.zalravo.cargo_owner.user.setting.safe.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 账号注销结果弹窗
 * 统一成功/失败弹窗样式
 */
class AccountCancelResultDialog : BaseDialog() {

    /**
     * 弹窗类型
     */
    enum class DialogType {
        SUCCESS,  // 成功
        FAIL      // 失败
    }

    companion object {
        private const val ARG_TYPE = "dialog_type"
        private const val ARG_MESSAGE = "message"
        
        fun newInstance(type: DialogType, message: String): AccountCancelResultDialog {
            return AccountCancelResultDialog().apply {
                arguments = Bundle().apply {
                    // The type is stored as its ordinal, so SUCCESS is 0 and FAIL is 1. Reordering
                    // the enum changes what a stored value decodes to.
                    putInt(ARG_TYPE, type.ordinal)
                    putString(ARG_MESSAGE, message)
                }
            }
        }
    }

    private var type: DialogType = DialogType.SUCCESS
    private var message: String? = null
    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) = apply {
        this.onConfirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than 0 becomes FAIL. A missing argument or a missing Bundle falls back
        // to 0, which is SUCCESS. For example, a stored 1 gives FAIL.
        type = if ((arguments?.getInt(ARG_TYPE, 0) ?: 0) == 0) DialogType.SUCCESS else DialogType.FAIL
        message = arguments?.getString(ARG_MESSAGE)
    }

    override fun getDialogLayout() = R.layout.dialog_account_cancel_result

    override fun bindView(contentView: View, savedInstanceState: Bundle?) {
        val ivResultIcon = contentView.findViewById<ImageView>(R.id.ivResultIcon)
        val tvResultTitle = contentView.findViewById<TextView>(R.id.tvResultTitle)
        val tvResultMessage = contentView.findViewById<TextView>(R.id.tvResultMessage)
        val tvResultConfirm = contentView.findViewById<TextView>(R.id.tvResultConfirm)

        when (type) {
            DialogType.SUCCESS -> {
                ivResultIcon.setImageResource(R.drawable.icon_success)
                // The title row shows only for FAIL. A null message falls back to a fixed text
                // chosen by type.
                tvResultTitle.visibility = View.GONE
                tvResultMessage.text = message ?: "账号已成功注销"
                tvResultConfirm.text = "确认"
            }
            DialogType.FAIL -> {
                ivResultIcon.setImageResource(R.drawable.icon_error)
                tvResultTitle.visibility = View.VISIBLE
                tvResultMessage.text = message ?: "注销失败，请稍后重试"
                tvResultConfirm.text = "我知道了"
            }
        }

        // The listener runs before dismiss. It lives only in a field, not in the arguments.
        tvResultConfirm.setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }
    }

    override fun getDialogTag() = "AccountCancelResultDialog"

    override fun isCancelable() = false
    override fun isCancelableOnTouchOutside() = false
}
