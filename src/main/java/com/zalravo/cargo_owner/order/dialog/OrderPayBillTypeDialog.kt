/*
 * Offers a choice between two payment options and reports the pick to the callback given in the
 * constructor, as the code string "1" for the left button or "2" for the right.
 */
package com.zalravo.cargo_owner.order.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseDialog

class OrderPayBillTypeDialog(var onPayBlock: (String) -> Unit = {}) : BaseDialog() {

    override fun getDialogTag(): String = "OrderPayBillDialog"

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogStyle(): Int = R.style.UserBossDialog

    override fun getDialogLayout(): Int = R.layout.order_pay_bill_type_dialog

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(25, 0)
        this.view!!.findViewById<TextView>(R.id.tvLeftClick).setOnClickListener {
            // Each option dismisses before calling back, while the cancel button only dismisses
            // and invokes no callback.
            dismiss()
            onPayBlock("1")
        }
        this.view!!.findViewById<TextView>(R.id.tvRightClick).setOnClickListener {
            dismiss()
            onPayBlock("2")
        }
        this.view!!.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        isCancelable = true
    }
}
