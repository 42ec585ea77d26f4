/*
 * Dialog that collects a phone number. bindView shows the keyboard on the input field, cancel
 * hides it and dismisses, and commit validates the text, hides the keyboard, passes the number to
 * the callback from setCommit, then dismisses. setCommit must be called before the user commits,
 * otherwise the default empty lambda swallows the number.
 */
package com.zalravo.cargo_owner.order.violate

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.keyboard.KeyboardUtil

/**
 * 咨询弹框，输入本机号码后回调
 */
class OrderConsultDialog : BaseDialog() {
    private var mOnCommit: (String) -> Unit = {}

    override fun getDialogLayout(): Int {
        return R.layout.order_consult_dialog
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
         val editText = v.findViewById<EditText>(R.id.rt_phone)
        KeyboardUtil.showKeyboard(editText,200)
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            KeyboardUtil.hideKeyboard(editText)
            dismiss()
        }
        v.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            val phone = editText.text.toString()
            // Empty input shows a toast and keeps the dialog open; whitespace-only text still
            // passes this check.
            if (phone.isEmpty()) {
                Toast.makeText(context,"请输入本机号码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            KeyboardUtil.hideKeyboard(editText)
            mOnCommit.invoke(phone)
            dismiss()
        }
    }

    fun setCommit(commit: (String) -> Unit): OrderConsultDialog {
        this.mOnCommit = commit
        return this
    }

    override fun getDialogTag(): String {
        return "OrderConsultDialog"
    }
}
