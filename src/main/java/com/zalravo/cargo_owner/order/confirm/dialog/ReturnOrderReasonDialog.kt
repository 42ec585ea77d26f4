/*
 * Collects a remark of up to 30 characters and passes it to mClickBlock when the user confirms.
 * bindView resizes the dialog and then wires the views. Edits to etRemark refresh a count label.
 * Confirm dismisses the dialog and hands over the remark, and cancel only dismisses.
 */
package com.zalravo.cargo_owner.order.confirm.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseDialog

class ReturnOrderReasonDialog : BaseDialog() {

    /**
     * Does nothing by default, so callers must assign it before the user confirms, or the remark
     * is dropped.
     */
    var mClickBlock:(String)->Unit = {

    }

    override fun getDialogLayout(): Int = R.layout.order_reason_content_dialog

    override fun getDialogTag(): String {
       return "AgreeAdjustDetailDialog"
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        initView()
    }

    private fun initView() {
        // The 30 here matches the denominator in the count label, so the label can never show more
        // than 30.
        getView().findViewById<EditText>(R.id.etRemark).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        UtilRxView.afterTextChangeEvents(getView().findViewById<EditText>(R.id.etRemark), 500){
            getView().findViewById<TextView>(R.id.tv_count).text="(${it.length}/30)"
        }
        UtilRxView.clicks(getView().findViewById<TextView>(R.id.btnConfirm), 1000) {
            dismiss()
            // The remark is passed as typed, untrimmed, and may be an empty string.
            mClickBlock(getView().findViewById<EditText>(R.id.etRemark).text.toString())
        }

        UtilRxView.clicks(getView().findViewById<TextView>(R.id.btnCancel), 1000) {
            dismiss()
        }
    }
}
