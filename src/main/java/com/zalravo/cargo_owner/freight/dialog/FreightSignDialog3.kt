/*
 * Collects a phone number. Confirm passes the trimmed EditText text, which may be empty, together
 * with the dialog to onSureBlock without dismissing it, so the caller validates and closes; cancel
 * only dismisses.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog

//输入手机号码
class FreightSignDialog3(val mContext: Context?,
                         var onSureBlock: (String, FreightSignDialog3) -> Unit) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.freight_sign_dialog_3
    }

    override fun getDialogTag(): String {
        return "FreightSignDialog1"
    }

    override fun bindView(view: View, bundle: Bundle?) {

        reAdjustView(35, 0)

        getView().findViewById<TextView>(R.id.signView5).setOnClickListener {
            dismiss()
        }

        getView().findViewById<TextView>(R.id.signView6).setOnClickListener {
            // No format check happens here; the caller gets whatever was typed, minus surrounding
            // whitespace.
            onSureBlock(getView().findViewById<EditText>(R.id.etPhone).text.toString().trim(), this)
        }
    }
}
