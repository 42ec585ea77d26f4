/*
 * Tells the user that a deposit must be paid before the order can be sent, and shows the amount
 * passed to setData. Callers chain setData and the two listener setters before calling show.
 * bindView builds the message and wires both buttons; each one runs its callback and then
 * dismisses.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

/**
 * 保证金缴纳提示弹框
 */
class DeliverBankAccountDialogV2 : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.deliver_bank_account_dialog_v2

    override fun getDialogTag() = "DeliverBankAccountDialogV2"
    override fun bindView(convertView: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        initView(convertView)
    }

    private var onCancelClickListener: ((it: DeliverBankAccountDialogV2) -> Unit)? = null

    private var onOpenAccountClickListener: ((it: DeliverBankAccountDialogV2) -> Unit)? = null

    private var mMoney: String? = null

    private fun initView(convertView: View) {
        getView()!!.findViewById<TextView>(R.id.tv_content).text = getContent()
        getView()!!.findViewById<TextView>(R.id.btn_left).setOnClickListener {
            onCancelClickListener?.invoke(this)
            dismiss()
        }
        getView()!!.findViewById<TextView>(R.id.btn_right).setOnClickListener {
            onOpenAccountClickListener?.invoke(this)
            dismiss()
        }
    }

    /**
     * The amount string is inserted as given, with a 元 suffix, in orange (#F48F20), so the caller
     * must do any number formatting.
     */
    private fun getContent(): SpannableStringBuilder {
        return SpannableHepler()
            .append("本次发单需缴纳保证金")
            .append(SpannableHepler.Txt("${mMoney}元", "#F48F20"))
            .append("，请缴纳保证金后再发单！保证金无在途运单时可申请退回")
            .builder()
    }

    /**
     * Call this before the view is bound, because getContent reads mMoney only once, during
     * initView.
     */
    fun setData(data: String?): DeliverBankAccountDialogV2 {
        mMoney = data
        return this
    }

    fun setOnCancelClickListener(listener: (it: DeliverBankAccountDialogV2) -> Unit): DeliverBankAccountDialogV2 {
        this.onCancelClickListener = listener
        return this
    }

    fun setOnOpenAccountClickListener(listener: (it: DeliverBankAccountDialogV2) -> Unit): DeliverBankAccountDialogV2 {
        this.onOpenAccountClickListener = listener
        return this
    }

}
