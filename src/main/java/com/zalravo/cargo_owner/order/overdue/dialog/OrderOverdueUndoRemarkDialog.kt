/*
 * Collects a free-text remark in a cancelable dialog. Cancel only dismisses it. Confirm dismisses
 * it and then hands the dialog and the trimmed text of edit_code to the callback given through
 * setPayBlock. A text watcher refreshes the tv_code_size counter as "(n/50)" after every edit.
 */
package com.zalravo.cargo_owner.order.overdue.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseDialog

class OrderOverdueUndoRemarkDialog : BaseDialog() {
    /**
     * Starts as a no-op, so confirming before setPayBlock is called just closes the dialog.
     */
    private var onSureBlock: (OrderOverdueUndoRemarkDialog, String) -> Unit = { _, _ ->
    }

    override fun getDialogLayout(): Int {
        return R.layout.order_overdue_undo_remark_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(25, 0)
        getView()!!.findViewById<TextView>(R.id.tv_no).setOnClickListener { v: View? -> dismiss() }
        getView()!!.findViewById<TextView>(R.id.tv_ok).setOnClickListener { v: View? ->
            dismiss()
            // The text is trimmed before it is passed, so "  ok " arrives as "ok"; blank input
            // arrives as an empty string.
            onSureBlock(
                this,
                getView()!!.findViewById<EditText>(R.id.edit_code)
                    .text.toString().trim())
        }
        isCancelable = true
        getView()!!.findViewById<EditText>(R.id.edit_code)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    getView()!!.findViewById<TextView>(R.id.tv_code_size)
                        .text = String.format("(%s/50)", s.length)
                }
            })
    }

    /**
     * Returns the same dialog so the call can be chained; calling it with no argument resets the
     * callback to a no-op.
     */
    fun setPayBlock(onSureBlock: (OrderOverdueUndoRemarkDialog, String) -> Unit = { _, _ -> }): OrderOverdueUndoRemarkDialog {
        this.onSureBlock = onSureBlock
        return this
    }

    override fun getDialogStyle(): Int {
        return R.style.UserBossDialog
    }

    override fun getDialogTag(): String {
        return "OrderPayBillDialog"
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }
}
