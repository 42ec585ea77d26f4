/*
 * Bottom-type dialog that tells the user a mobile number's authorization was refused. It shows
 * that number inside a fixed message and offers two buttons, each of which runs an optional caller
 * callback and then closes the dialog. Callers chain setMobile, setOnModifyMobile and
 * setOnRetryAuthorize before the dialog is shown, because bindView reads these fields once. The
 * view binding exists only between bindView and dismiss.
 */
package com.zalravo.comm.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.databinding.CommDeliverAddressMobileVerifyDenyDialogBinding
import com.zalravo.comm.ui.BaseDialog

/**
 * 收发地址「手机号授权」拒绝后的提示弹框
 */
class DeliverAddressMobileVerifyDenyDialog : BaseDialog() {

    private var _binding: CommDeliverAddressMobileVerifyDenyDialogBinding? = null
    /**
     * Throws if read before bindView has run or after dismiss has cleared _binding.
     */
    private val binding: CommDeliverAddressMobileVerifyDenyDialogBinding
        get() = _binding!!

    private var onModifyMobile: (() -> Unit)? = null
    private var onRetryAuthorize: (() -> Unit)? = null
    private var mobile: String = ""

    override fun getDialogLayout(): Int = R.layout.comm_deliver_address_mobile_verify_deny_dialog

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogTag(): String = "DeliverAddressMobileVerifyDenyDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(0, 0)
        _binding = CommDeliverAddressMobileVerifyDenyDialogBinding.bind(view)
        binding.ivDenyClose.setOnClickListener { dismiss() }
        // The message uses the value of mobile at bind time, so calling setMobile after the view
        // is bound does not change the text.
        binding.tvDenyContent.text =
            "该号码 $mobile 在小程序中被点击了「拒绝授权」，当前为「未授权」状态，暂不能用于运单的收发货人。"
        binding.btnModifyMobile.setOnClickListener {
            // If no callback was set, the button still closes the dialog.
            onModifyMobile?.invoke()
            dismiss()
        }
        binding.btnRetryAuthorize.setOnClickListener {
            onRetryAuthorize?.invoke()
            dismiss()
        }
    }

    fun setMobile(mobile: String): DeliverAddressMobileVerifyDenyDialog {
        this.mobile = mobile
        return this
    }

    fun setOnModifyMobile(block: () -> Unit): DeliverAddressMobileVerifyDenyDialog {
        this.onModifyMobile = block
        return this
    }

    fun setOnRetryAuthorize(block: () -> Unit): DeliverAddressMobileVerifyDenyDialog {
        this.onRetryAuthorize = block
        return this
    }

    override fun dismiss() {
        // The binding is cleared before the parent dismiss runs, so no listener can reach the old
        // views afterwards.
        _binding = null
        super.dismiss()
    }
}
