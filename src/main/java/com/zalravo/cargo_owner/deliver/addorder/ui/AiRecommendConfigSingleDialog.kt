/*
 * Builds a one-button notice for the same AI voice recommendation setting. Setters store text and
 * callbacks and return the dialog for chaining. The stored values are copied into the layout once,
 * when the view is bound, so they must be set before the dialog is shown. Both the close icon and
 * the confirm button run their optional callback and then dismiss. Unlike the two-button dialog,
 * binding writes nothing to the cache.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

/**
 * AI语音带出推荐值配置单按钮弹窗
 */
class AiRecommendConfigSingleDialog:BaseDialog(){

    /**
     * When a callback is null, its control simply dismisses the dialog.
     */
    private var onCloseListener : (()->Unit)? = null
    private var onConfirmListener : (()->Unit)? = null

    // 标题内容
    private var titleText: CharSequence = "提示"
    // 主要内容
    private var contentText: CharSequence = ""
    // 需要高亮的部分起始位置
    private var highlightStart = -1
    private var highlightEnd = -1
    // 确认按钮文本
    private var confirmText: CharSequence = "我知道了"


    override fun getDialogTag(): String {
        return "AiRecommendConfigSingleDialog"
    }

    override fun getDialogLayout(): Int {
        return R.layout.deliver_ai_recommend_single_dialog
    }

    /**
     * The dialog width is adjusted before initView fills in the text and click handlers.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        //使用宽度占屏宽比例  超出最小宽度取当前宽度
        reAdjustView(35,0)
        initView()
    }

    private fun initView() {
        view!!.findViewById<TextView>(R.id.tv_title).text = titleText

        view!!.findViewById<TextView>(R.id.tv_content).text=contentText

        view!!.findViewById<TextView>(R.id.btn_confirm).text = confirmText

        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseListener?.invoke()
            dismiss()
        }

        // Confirm and close differ only in which callback runs; both end in dismiss, even when
        // that callback is unset.
        view!!.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }
    }

    fun setTitleText(text: CharSequence) = apply {
        this.titleText = text
    }

    /**
     * The text is shown as given, so colored spans built by the caller are kept.
     */
    fun setContentText(text: CharSequence, highlightStart: Int = -1, highlightEnd: Int = -1) = apply {
        this.contentText = text
        this.highlightStart = highlightStart
        this.highlightEnd = highlightEnd
    }

    fun setConfirmText(text: CharSequence) = apply {
        this.confirmText = text
    }

    fun setOnConfirmListener(listener: (() -> Unit)) = apply {
        this.onConfirmListener = listener
    }

    fun setOnCloseListener(listener: (() -> Unit)) = apply {
        this.onCloseListener = listener
    }
}
