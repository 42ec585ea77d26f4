/*
 * Shows a fixed explanation layout as a dialog, whose bound behaviour is closing itself when
 * btnConfirm is tapped. newInstance gives a fresh dialog with no arguments.
 */
package com.zalravo.plugin.wisdom.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.wisdom.R

/**
 * 资金划转已开通账户解释
 */
class FundTransferAccountOpenedDialog : BaseDialog() {
    override fun getDialogLayout(): Int = R.layout.fund_transfer_account_opened_dialog

    override fun getDialogTag(): String? = "FundTransferAccountOpenedDialog"

    override fun bindView(view: View, bundle: Bundle?) {
        // getView() is forced non-null, so this bind step must run only after the dialog view
        // exists, or it throws.
        getView()!!.findViewById<TextView>(R.id.btnConfirm).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance() = FundTransferAccountOpenedDialog()
    }

}
