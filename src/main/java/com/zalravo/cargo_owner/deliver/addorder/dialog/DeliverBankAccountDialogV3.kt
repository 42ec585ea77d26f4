/*
 * Shows a dialog whose text is a caller-supplied span, with two buttons that each run an optional
 * callback and then close the dialog. The text and left label come from the constructor and the
 * callbacks from the chained setters; the callbacks are read only at click time, so they can be
 * set any time before a tap.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

class DeliverBankAccountDialogV3(
    var isHideCancel : Boolean = false,
    var message: SpannableStringBuilder? = null,
    var mRightText :String? = null
) : BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.deliver_bank_account_dialog_v3
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(view: View) = with(getView()!!) {
        findViewById<TextView>(R.id.tv_content).text = message
        // LinkMovementMethod lets clickable spans inside the message react to taps; without it,
        // links in the span would render but do nothing.
        findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        // The left button takes mRightText when it is given, otherwise a fixed label.
        findViewById<TextView>(R.id.btn_left).text = mRightText ?: "确定"
        findViewById<TextView>(R.id.btn_left).setOnClickListener {
            onLeftClickListener?.invoke(this@DeliverBankAccountDialogV3)
            dismiss()
        }
        findViewById<TextView>(R.id.btn_right).setOnClickListener {
            onRightClickListener?.invoke(this@DeliverBankAccountDialogV3)
            dismiss()
        }
    }

    private var onLeftClickListener: ((DeliverBankAccountDialogV3) -> Unit)? = null

    fun setOnLeftClickListener(listener: (DeliverBankAccountDialogV3) -> Unit): DeliverBankAccountDialogV3 {
        this.onLeftClickListener = listener
        return this
    }

    private var onRightClickListener: ((DeliverBankAccountDialogV3) -> Unit)? = null

    fun setonRightClickListener(listener: (DeliverBankAccountDialogV3) -> Unit): DeliverBankAccountDialogV3 {
        this.onRightClickListener = listener
        return this
    }

    override fun getDialogTag(): String {
        return "DeliverBankAccountDialogV1"
    }

}
