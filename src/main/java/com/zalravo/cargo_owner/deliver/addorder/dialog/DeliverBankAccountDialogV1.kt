/*
 * Warns that a bank supervision account is not yet open, and lets the user either continue or go
 * open one. Callers chain setData and the listener setters, then call show. bindView builds the
 * message from mBankName and wires the buttons. Both bottom buttons run their callback and then
 * dismiss. The guide link runs its callback and keeps the dialog open.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

/**
 * 银行监管账户开户提示弹框
 */
class DeliverBankAccountDialogV1 : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.deliver_bank_account_dialog_v1

    override fun getDialogTag() = "DeliverBankAccountDialogV1"
    override fun bindView(convertView: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        initView(convertView)
    }

    private var onGuideClickListener: ((it: DeliverBankAccountDialogV1) -> Unit)? = null

    private var onCancelClickListener: ((it: DeliverBankAccountDialogV1) -> Unit)? = null

    private var onOpenAccountClickListener: ((it: DeliverBankAccountDialogV1) -> Unit)? = null

    private var mBankName: String? = null
    /**
     * setData always stores a non-null rightText, so the default label is used only when setData
     * was never called.
     */
    private var mRightText: String? = null

    private fun initView(convertView: View) {
        getView()!!.findViewById<TextView>(R.id.tv_content).text = getContent()
        // The rightText argument labels btn_left, which is the button that fires the cancel
        // callback.
        getView()!!.findViewById<TextView>(R.id.btn_left).text = mRightText ?: "继续发单"
        getView()!!.findViewById<TextView>(R.id.tv_guide_link).setOnClickListener {
            onGuideClickListener?.invoke(this)
        }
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
     * When the bank name is non-empty, the message embeds it in brackets in orange (#F48F20). A
     * null or empty name switches to a message saying that no bank channel is active yet.
     */
    private fun getContent(): SpannableStringBuilder {
        if (mBankName.isNotNullOrNotEmpty()) {
            return SpannableHepler()
                .append("发布”极速好货”类型的运单,您需要向平台合作银行在线申请开通银行监管账户。目前您尚未完成")
                .append(SpannableHepler.Txt("【${mBankName}】", "#F48F20"))
                .append("开户操作,将会影响后续结算流程,建议您先行完成开户申请操作。")
                .builder()
        } else {
            return SpannableHepler()
                .append("发布”极速好货”类型的运单，您需要向平台合作银行在线申请开通银行监管账户。目前平台尚无生效的银行渠道，无法为您创建监管账户")
                .builder()
        }
    }

    fun setData(data: String?, rightText: String): DeliverBankAccountDialogV1 {
        mBankName = data
        mRightText = rightText
        return this
    }

    fun setOnGuideClickListener(listener: (it: DeliverBankAccountDialogV1) -> Unit): DeliverBankAccountDialogV1 {
        this.onGuideClickListener = listener
        return this
    }

    fun setOnCancelClickListener(listener: (it: DeliverBankAccountDialogV1) -> Unit): DeliverBankAccountDialogV1 {
        this.onCancelClickListener = listener
        return this
    }

    fun setOnOpenAccountClickListener(listener: (it: DeliverBankAccountDialogV1) -> Unit): DeliverBankAccountDialogV1 {
        this.onOpenAccountClickListener = listener
        return this
    }

}
