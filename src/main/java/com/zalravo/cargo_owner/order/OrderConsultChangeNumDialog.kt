/*
 * Bottom dialog where the user types another phone number to call. A text watcher keeps the clear
 * icon and the commit button in step with whether the field is empty. Commit trims the text, hides
 * the keyboard, dismisses the dialog and passes the number to onCall. Back also dismisses and then
 * calls onBack, so the host can reopen the earlier dialog; close only dismisses. Both callbacks
 * are read when clicked, so they can be assigned at any point before the user acts.
 */
package com.zalravo.cargo_owner.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.keyboard.KeyboardUtil

class OrderConsultChangeNumDialog : BaseDialog() {
    /**
     * Receives the trimmed, non-empty number after the dialog is dismissed.
     */
    var onCall: (String) -> Unit = {}
    /**
     * Called after dismissal when the user goes back rather than closing.
     */
    var onBack: () -> Unit = {}

    override fun getDialogLayout(): Int {
        return R.layout.order_consult_change_num_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogTag(): String {
        return "OrderConsultChangeNumDialog"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0, 0)
        val etPhone = view.findViewById<EditText>(R.id.et_phone)
        val ivClear = view.findViewById<ImageView>(R.id.iv_clear)
        val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
        view.findViewById<View>(R.id.ll_back).setOnClickListener {
            // Hides the keyboard while the field is still attached, before the dialog goes away.
            KeyboardUtil.hideKeyboard(etPhone)
            dismiss()
            onBack.invoke()
        }
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            KeyboardUtil.hideKeyboard(etPhone)
            dismiss()
        }
        ivClear.setOnClickListener { etPhone.setText("") }
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                ivClear.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                // Whitespace alone enables the button; for example "  " enables it, but the click
                // handler trims it to "" and returns without acting.
                tvCommit.isEnabled = text.isNotEmpty()
            }
        })
        tvCommit.setOnClickListener {
            val phone = etPhone.text.toString().trim()
            if (phone.isEmpty()) return@setOnClickListener
            KeyboardUtil.hideKeyboard(etPhone)
            dismiss()
            onCall.invoke(phone)
        }
        // Opens the keyboard on the phone field as soon as the dialog binds, with a delay of 200
        // passed to KeyboardUtil.
        KeyboardUtil.showKeyboard(etPhone, 200)
    }
}
