/*
 * Binds the inflated layout in bindView, labels both buttons in code, and calls the constructor's
 * block only on confirm.
 */
package com.zalravo.cargo_owner.invoice.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceInputRuleNameDialogBinding
import com.zalravo.comm.ui.BaseDialog

/**
 * Asks for the name of an invoice rule being saved: "确定" hands the typed name (trimmed, maybe
 * empty) to the block and closes; "取消" only closes.
 */
class InvoiceInputRuleNameDialog(private val block: (String) -> Unit = {}) : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.invoice_input_rule_name_dialog

    override fun getDialogTag(): String = "InvoiceInputRuleNameDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val binding = InvoiceInputRuleNameDialogBinding.bind(view)
        binding.tvLeft.text = "取消"
        binding.tvRight.text = "确定"
        binding.tvLeft.setOnClickListener { dismiss() }
        binding.tvRight.setOnClickListener {
            // The dialog is dismissed before the block runs, and the text is still read from the
            // binding afterwards. An empty or all-space entry reaches the block as an empty
            // string.
            dismiss()
            block(binding.editWithCountViewV1.getContent().trim())
        }
    }
}
