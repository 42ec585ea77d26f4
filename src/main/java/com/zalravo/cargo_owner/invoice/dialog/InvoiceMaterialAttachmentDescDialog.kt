/*
 * Shows a fixed informational dialog whose content comes entirely from its layout. Its only
 * behaviour is closing when the OK view is tapped.
 */
package com.zalravo.cargo_owner.invoice.dialog

import android.os.Bundle
import android.view.View

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceMaterialAttachmentDescDialogBinding
import com.zalravo.comm.ui.BaseDialog

class InvoiceMaterialAttachmentDescDialog() : BaseDialog() {

    private var _binding: InvoiceMaterialAttachmentDescDialogBinding? = null
    /**
     * Throws if it is read before bindView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        _binding = InvoiceMaterialAttachmentDescDialogBinding.bind(v)
        binding.tvOk.setOnClickListener { dismiss() }
    }

    override fun getDialogLayout(): Int = R.layout.invoice_material_attachment_desc_dialog

    override fun getDialogTag(): String = "InvoiceMaterialAttachmentDescDialog"
}
