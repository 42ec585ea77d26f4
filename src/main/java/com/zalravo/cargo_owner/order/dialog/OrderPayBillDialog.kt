/*
 * Shows a payment confirmation with the amount passed in, prefixed by a fixed label. Tapping the
 * pay button closes the dialog and then calls a callback from the caller, which defaults to doing
 * nothing until setPayBlock is chained before showing.
 */
package com.zalravo.cargo_owner.order.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseDialog

class OrderPayBillDialog(var payMoney: String?) : BaseDialog() {

    override fun getDialogTag(): String = "OrderPayBillDialog"

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogStyle(): Int = R.style.UserBossDialog

    override fun getDialogLayout(): Int = R.layout.order_pay_bill_dialog

    private var onPayBlock: (OrderPayBillDialog, View) -> Unit = { _, _ -> }
    /**
     * Returns this dialog, so the callback can be set in the same expression that creates it.
     */
    fun setPayBlock(onPayBlock: (OrderPayBillDialog, View) -> Unit = { _, _ -> }): OrderPayBillDialog {
        this.onPayBlock = onPayBlock
        return this
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(25, 0)
        this.view!!.findViewById<TextView>(R.id.tvPay).setOnClickListener {
            dismiss()
            // The callback receives both this dialog and the root view bound here.
            onPayBlock(this, view)
        }
        // A null amount shows only the label, with no number after it.
        this.view!!.findViewById<TextView>(R.id.totalMoney).text = "总运费：￥" + (payMoney ?: "")
        isCancelable = true
    }
}
