/*
 * Tells the user that the carrier has not opened the bank supervision account this waybill type
 * needs, so freight cannot be paid online. Callers set the channel text and the acknowledge
 * callback through chainable setters before showing the dialog. bindView then builds the styled
 * message from that channel text and wires the buttons. Both the close icon and the acknowledge
 * button dismiss the dialog, but only the acknowledge button runs the callback.
 */
package com.zalravo.cargo_owner.order.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

/**
 *
 * @description：承运人未开户提示弹框
 */
class CarrierOpenAccountTipDialog : BaseDialog() {
    override fun getDialogLayout(): Int = R.layout.order_carrier_open_account_tip_dialog
    private var mChannelDesc: String? = null

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(view: View) {
        this.view.findViewById<TextView>(R.id.tv_content).text = getContent()
        this.view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        this.view.findViewById<TextView>(R.id.btn_know).let {
            it.setOnClickListener {
                // The callback runs before dismiss is called, so it receives the dialog while it
                // is still showing.
                onKnowClickListener?.invoke(this)
                dismiss()
            }
        }
    }

    /**
     * Joins text segments in a neutral color and a highlight color; a null or empty channel
     * description yields a fixed default label, otherwise the description is inserted into the
     * label.
     */
    private fun getContent(): SpannableStringBuilder {
        val channelDesc =
            if (mChannelDesc.isNullOrEmpty()) "【极速好货--行渠道】" else "【极速好货-${mChannelDesc}渠道】"

        return SpannableHepler().append(
            SpannableHepler.Txt(
                "\"极速好货\"类型的运单需要向平台合作银行在线申请开通银行监管账户。", "#333333"
            )
        ).append(SpannableHepler.Txt("目前由于承运人尚未完成", "#F48F20"))
            .append(SpannableHepler.Txt(channelDesc, "#F48F20"))
            .append(SpannableHepler.Txt("开户操作", "#F48F20"))
            .append(SpannableHepler.Txt(",无法支持运费在线支付。", "#333333")).builder()
    }

    /**
     * 自定义渠道
     */
    fun setChannelDesc(channelDesc: String?): CarrierOpenAccountTipDialog {
        mChannelDesc = channelDesc
        return this
    }

    private var onKnowClickListener: ((dailog: CarrierOpenAccountTipDialog) -> Unit)? = null

    /**
     * 知道了
     */
    fun setOnKnowClickListener(listener: (dailog: CarrierOpenAccountTipDialog) -> Unit): CarrierOpenAccountTipDialog {
        this.onKnowClickListener = listener
        return this
    }

    override fun getDialogTag(): String = "CarrierOpenAccountTipDialog"
}
