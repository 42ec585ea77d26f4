/*
 * Shows a fixed informational layout as a dialog, inflated by BaseDialog from getDialogLayout; its
 * only wired control, btn_right, closes it, and no data or callback passes in or out.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

class DeliverNewGoodsAdvanceDialog : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.deliver_new_goods_advance_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(view: View) = with(view) {

        view.findViewById<TextView>(R.id.btn_right).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogTag(): String {
        return "DeliverNewGoodsAdvanceDialog"
    }

}
