/*
 * Minimal notice dialog with no data of its own: it shows its layout, and its only wired control,
 * the right button, just dismisses it.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

class DeliverNewGoodsReceiptDialog : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.deliver_new_goods_receipt_dialog

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35,0)
        initView(view)
    }

    private fun initView(view: View) {
        view.run {
            findViewById<TextView>(R.id.btn_right).setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getDialogTag(): String = "DeliverNewGoodsReceiptDialog"

}
