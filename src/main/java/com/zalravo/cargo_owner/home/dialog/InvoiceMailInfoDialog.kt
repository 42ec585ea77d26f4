package com.zalravo.cargo_owner.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.zalravo.cargo_owner.R

/**
 * Asks a certified member without an e-invoice mailbox for it, with a contact name and phone; the
 * listener gets them in the order the request takes them (name, phone, mailbox).
 */
class InvoiceMailInfoDialog(context: Context, private val listener: OnSubmitListener) : Dialog(context) {

    fun interface OnSubmitListener {
        fun onSubmit(dialog: InvoiceMailInfoDialog, contacts: String, phone: String, mailAddress: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_invoice_mail_info_dialog)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            val mailAddress = findViewById<EditText>(R.id.etMailAddress).text.toString().trim()
            val contacts = findViewById<EditText>(R.id.etContacts).text.toString().trim()
            val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
            if (mailAddress.isEmpty() || contacts.isEmpty() || phone.isEmpty()) {
                Toast.makeText(context, "请填写完整信息", Toast.LENGTH_SHORT).show()
            } else {
                listener.onSubmit(this, contacts, phone, mailAddress)
            }
        }
    }
}
