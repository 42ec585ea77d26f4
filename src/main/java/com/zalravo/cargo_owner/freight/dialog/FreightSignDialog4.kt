/*
 * Bottom-sheet dialog for entering a bank value. Confirm sends the trimmed text and the dialog to
 * onSureBlock while leaving it open, so the caller can report a problem through setErrorMsg or
 * dismiss it; cancel only dismisses.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.EditTextCloseView

class FreightSignDialog4(var onSureBlock: (String, FreightSignDialog4) -> Unit) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.freight_sign_dialog_4
    }

    override fun getDialogTag(): String {
        return "FreightSignDialog4"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)

        getView().findViewById<TextView>(R.id.signView6).setOnClickListener {
            onSureBlock(getView().findViewById<EditTextCloseView>(R.id.etBank).text.toString().trim(), this)
        }

        getView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    fun setErrorMsg(errorMsg: String?) {
        // A null or empty message hides the error line and any other text shows it, so calling
        // with null clears an earlier error.
        ViewUtil.setVisible(getView().findViewById(R.id.tvErrorMsg), errorMsg.isNotNullOrNotEmpty())
        getView().findViewById<TextView>(R.id.tvErrorMsg).text = errorMsg
    }
}
