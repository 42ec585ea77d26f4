/*
 * Warns consignors that their own bank supervision account is not yet opened, so freight cannot be
 * paid online, and offers cancel, open-account and guide actions. Chainable setters store the
 * channel text and three optional callbacks. bindView reads these values, so they must be set
 * before the dialog is shown. Each callback receives the dialog itself and is skipped when it is
 * unset.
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
 * @description：未开户弹框
 */
class ConsignorOpenAccountDialog : BaseDialog() {
    override fun getDialogLayout(): Int = R.layout.order_consignor_open_account_dialog
    private var mChannelDesc: String? = null

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(view: View) {
        this.view.findViewById<TextView>(R.id.tv_content).text = getContent()
        // The guide link runs its callback without dismissing, so the dialog stays open after the
        // callback.
        this.view.findViewById<TextView>(R.id.tv_guide_link).setOnClickListener {
            onGuideClickListener?.invoke(this)
        }
        // The close icon dismisses without notifying any listener, unlike the cancel button.
        this.view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // The cancel and open-account buttons each run their callback first and then dismiss.
        this.view.findViewById<TextView>(R.id.btn_left).let {
            it.setOnClickListener {
                onCancelClickListener?.invoke(this)
                dismiss()
            }
        }
        this.view.findViewById<TextView>(R.id.btn_right).let {
            it.setOnClickListener {
                onOpenAccountClickListener?.invoke(this)
                dismiss()
            }
        }
    }

    /**
     * Uses the same default-label rule as the carrier notice: null or empty channel text yields a
     * fixed label, otherwise the text is placed inside the label; only the two middle segments use
     * the highlight color.
     */
    private fun getContent(): SpannableStringBuilder {
        val channelDesc =
            if (mChannelDesc.isNullOrEmpty()) "【极速好货--行渠道】" else "【极速好货-${mChannelDesc}渠道】"
        return SpannableHepler().append(
            SpannableHepler.Txt(
                "\"极速好货\"类型的运单需要向平台合作银行在线申请开通银行监管账户。",
                "#333333"
            )
        ).append(SpannableHepler.Txt("目前您尚未完成", "#F48F20"))
            .append(SpannableHepler.Txt(channelDesc, "#F48F20"))
            .append(SpannableHepler.Txt("开户操作,无法支持运费在线支付,请先行完成开户申请操作。", "#333333"))
            .builder()
    }

    /**
     * 指定渠道
     */
    fun setChannelDesc(channelDesc: String?): ConsignorOpenAccountDialog {
        // The value is only stored here; it takes effect when bindView builds the content.
        mChannelDesc = channelDesc
        return this
    }

    /**
     * 点击开户
     */
    private var onOpenAccountClickListener: ((dailog: ConsignorOpenAccountDialog) -> Unit)? = null

    fun setOnGuideClickListener(listener: (dailog: ConsignorOpenAccountDialog) -> Unit): ConsignorOpenAccountDialog {
        this.onGuideClickListener = listener
        return this
    }

    /**
     * 开户指南
     */
    private var onGuideClickListener: ((dailog: ConsignorOpenAccountDialog) -> Unit)? = null

    fun setOnCancelClickListener(listener: (dailog: ConsignorOpenAccountDialog) -> Unit): ConsignorOpenAccountDialog {
        this.onCancelClickListener = listener
        return this
    }

    /**
     * 取消
     */
    private var onCancelClickListener: ((dailog: ConsignorOpenAccountDialog) -> Unit)? = null

    /**
     * 点击开户
     */
    fun setOnOpenAccountClickListener(listener: (dailog: ConsignorOpenAccountDialog) -> Unit): ConsignorOpenAccountDialog {
        this.onOpenAccountClickListener = listener
        return this
    }

    override fun getDialogTag(): String = "ConsignorOpenAccountDialog"
}
