/*
 * Shows a notice that the user's batch cargo is paused, followed by a customer-service number. The
 * number is a clickable span that starts a phone call. bindView joins the fixed text and the span
 * into one builder and sets it on a single TextView.
 */
package com.zalravo.cargo_owner.deliver.batch.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchOfflineDialogBinding
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.PhoneUtil

/**
 * 批量货源暂停弹窗
 */
class BatchOfflineDialog : BaseDialog() {
    override fun getDialogLayout(): Int = R.layout.deliver_batch_offline_dialog

    override fun bindView(contentView: View, savedInstanceState: Bundle?) {
        val binding = DeliverBatchOfflineDialogBinding.bind(contentView)

        val textBuilder = SpannableStringBuilder()
        textBuilder.append("您的批量货已暂停，如需上线请联系\n")

        // 创建可点击的电话号码
        val phoneNumber = "400-000-0000"
        val phoneText = SpannableString(phoneNumber)
        // The span covers the whole number, from 0 to its length. Tapping it calls through
        // PhoneUtil only while the dialog is still attached to a context.
        phoneText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.let { PhoneUtil.callPhone(it, phoneNumber) }
            }
        }, 0, phoneText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textBuilder.append(" ")
        textBuilder.append(phoneText)

        binding.txtCustomerServiceNumber.text = textBuilder
        // Without LinkMovementMethod the TextView passes no touches to the ClickableSpan, so the
        // number would not respond.
        binding.txtCustomerServiceNumber.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getDialogTag(): String = "BatchOfflineDialog"
}
