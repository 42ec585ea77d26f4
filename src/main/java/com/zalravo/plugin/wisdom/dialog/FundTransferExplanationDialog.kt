/*
 * Shows a fixed fund-transfer explanation layout as a dialog, and closing it through btnConfirm is
 * the only behaviour it binds. newInstance creates it without arguments.
 */
package com.zalravo.plugin.wisdom.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.wisdom.R

/**
 * 资金划转说明
 */
class FundTransferExplanationDialog : BaseDialog(){

    override fun getDialogLayout(): Int = R.layout.fund_transfer_explanation_dialog

    override fun getDialogTag(): String? = "FundTransferExplanationDialog"

    override fun bindView(view: View, bundle: Bundle?) {
        // The `!!` makes this throw if called before the dialog's view is created, so it relies on
        // BaseDialog calling bindView after inflation.
        getView()!!.findViewById<TextView>(R.id.btnConfirm).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance() = FundTransferExplanationDialog()
    }
}
