/*
 * Shows a simple dialog whose right button only closes it. reAdjustView(35, 0) runs when the view
 * is bound, before that button is wired.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

class DeliverNewGoodsModelDialog : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.deliver_new_goods_model_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(view: View) {
        // The button only dismisses the dialog and reports no result to any caller.
        view.findViewById<TextView>(R.id.btn_right).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogTag(): String {
        return "DeliverNewGoodsTimeDialog"
    }

}
