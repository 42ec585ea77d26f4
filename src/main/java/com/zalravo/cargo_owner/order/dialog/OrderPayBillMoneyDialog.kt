/*
 * Builds a full-screen notice of insufficient balance whose warning text is made of four colored
 * segments, the last carrying the account number passed in. The pay button dismisses the dialog
 * and then invokes the stored pay callback with this dialog and the root view.
 */
package com.zalravo.cargo_owner.order.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

class OrderPayBillMoneyDialog(var accountNo: String?) : BaseDialog() {

    override fun getDialogTag(): String = "OrderPayBillDialog"

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogStyle(): Int = R.style.UserBossDialog

    override fun getDialogLayout(): Int = R.layout.order_pay_bill_money_dialog

    /**
     * Requests the full dialog type, unlike the two sibling payment dialogs, which do not override
     * it.
     */
    override fun getDialogType(): DialogType = DialogType.full

    private var onPayBlock: (OrderPayBillMoneyDialog, View) -> Unit = { _, _ -> }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        this.view!!.findViewById<TextView>(R.id.tvPay).setOnClickListener {
            dismiss()
            onPayBlock(this, view)
        }
        // Segments are appended in order, each with its own hex color, and builder() yields the
        // styled text set on tvWarning. A null accountNo is interpolated as the literal text null.
        val spannableStringBuilder: SpannableStringBuilder = SpannableHepler()
            .append(SpannableHepler.Txt("当前账户", "#333333"))
            .append(SpannableHepler.Txt("余额不足", "#FF8F17"))
            .append(
                SpannableHepler.Txt(
                    "当前账户余额不足，请使用企业网银或去银行柜台，使用您绑定的银行卡，通过对公打款至“招商银行第三方资金平台”账户，进行交易通钱包充值，充值账号信息：",
                    "#333333"
                )
            )
            .append(SpannableHepler.Txt("充值账号信息：$accountNo", "#FF8F17"))
            .builder()
        this.view!!.findViewById<TextView>(R.id.tvWarning).text = spannableStringBuilder
        isCancelable = true
    }
}
