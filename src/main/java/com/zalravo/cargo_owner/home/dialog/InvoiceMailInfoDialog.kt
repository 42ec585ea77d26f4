/*
 * A dialog built from its own binding whose only action is the submit button. The button checks
 * that all three fields are filled, then passes them to the OnSubmitListener given at
 * construction.
 */
package com.zalravo.cargo_owner.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.zalravo.cargo_owner.databinding.HomeInvoiceMailDialogBinding

/**
 * Asks a certified member without an e-invoice mailbox for it, with the member's name and phone to
 * check; the listener gets them in the order the request takes them (name, phone, mailbox).
 */
class InvoiceMailInfoDialog(context: Context, private val listener: OnSubmitListener) : Dialog(context) {

    fun interface OnSubmitListener {
        fun onSubmit(dialog: InvoiceMailInfoDialog, checkUsername: String, checkMobile: String, mailAddress: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HomeInvoiceMailDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A tap outside doesn't close it, so the user must submit or leave another way.
        setCanceledOnTouchOutside(false)
        binding.tvSubmit.setOnClickListener {
            val username = binding.etCheckUsername.text.toString().trim()
            val mobile = binding.etCheckMobile.text.toString().trim()
            val mailAddress = binding.etMailAddress.text.toString().trim()
            // Values are trimmed first, so a field holding only spaces counts as empty.
            if (username.isEmpty() || mobile.isEmpty() || mailAddress.isEmpty()) {
                Toast.makeText(context, "请填写完整信息", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog stays open here; the listener gets it and decides when to dismiss it.
                listener.onSubmit(this, username, mobile, mailAddress)
            }
        }
    }
}
