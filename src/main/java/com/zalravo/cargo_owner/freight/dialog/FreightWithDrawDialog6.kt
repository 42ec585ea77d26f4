/*
 * Shows a read-only notice with the account balance, the expected frozen information service fee
 * and the amount still to transfer. All three values are read from fData when the view is bound,
 * and the signView6 button only closes the dialog.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspQueryMessageServiceMoney
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

class FreightWithDrawDialog6(val mContext: Context?, var fData: RspQueryMessageServiceMoney?) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.freight_with_draw_dialog_6
    }

    override fun getDialogTag(): String {
        return "FreightSignDialog1"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        // The button has no other action, so this dialog passes no result back to whoever opened
        // it.
        getView().findViewById<TextView>(R.id.signView6).setOnClickListener {
            dismiss()
        }
        // Each line pairs a grey label with a red value. The values come straight from fData, so a
        // missing model or data object reaches the helper as null.
        getView().findViewById<TextView>(R.id.signView2).setText(
            SpannableHepler().apply {
                append(SpannableHepler.Txt("账户余额：", "#333333"))
                append(SpannableHepler.Txt(fData?.model?.loanLeftMoney, "#FF1C1C"))
            }.builder()
        )
        getView().findViewById<TextView>(R.id.signView3).setText(
            SpannableHepler().apply {
                append(SpannableHepler.Txt("预计冻结信息服务费：", "#333333"))
                append(SpannableHepler.Txt(fData?.data?.informationSfeeMoney, "#FF1C1C"))
            }.builder()
        )
        getView().findViewById<TextView>(R.id.signView4).setText(
            SpannableHepler().apply {
                append(SpannableHepler.Txt("账户余额不足，还需转入：", "#333333"))
                append(SpannableHepler.Txt(fData?.data?.notEnouthRemark, "#FF1C1C"))
            }.builder()
        )
    }
}
