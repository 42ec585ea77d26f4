/*
 * A dialog that shows a notice that batch goods are paused, followed by a customer service number
 * that starts a phone call when tapped.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.PhoneUtil

class BatchOfflineDialog : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.deliver_batch_offline_dialog
    }

    override fun getDialogTag(): String {
        return "BatchOfflineDialog"
    }

    /**
     * The text is built as the notice, a space, then the number. The ClickableSpan covers the
     * whole number. LinkMovementMethod must be set on the TextView, or taps on the span never
     * reach onClick.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        val sp = SpannableStringBuilder("您的批量货已暂停，如需上线请联系\n")
        val phone = SpannableString("400-000-0000")
        phone.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // When the dialog has no context, the tap does nothing.
                context?.let { PhoneUtil.callPhone(it, "400-000-0000") }
            }
        }, 0, phone.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        sp.append(" ")
        sp.append(phone)
        view.findViewById<TextView>(R.id.txtCustomerServiceNumber).text = sp
        view.findViewById<TextView>(R.id.txtCustomerServiceNumber).movementMethod =
            LinkMovementMethod.getInstance()
    }
}
