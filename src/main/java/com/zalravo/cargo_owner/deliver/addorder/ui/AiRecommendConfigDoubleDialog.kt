/*
 * Builds a two-button prompt that asks whether recommended values from AI voice input should be
 * carried over. Callers chain the setters, which only store text and callbacks, and then show the
 * dialog. When the view is bound, the stored text is copied into the layout once, so setters
 * called after that do not change what is displayed. Each of the close, left and right controls
 * runs its optional callback and then dismisses. Binding also writes false to the cache under a
 * per-user key, and the companion builds that key and the default colored body text.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

/**
 * AI语音带出推荐值配置双按钮弹窗
 */
class AiRecommendConfigDoubleDialog:BaseDialog(){

    /**
     * Callbacks are optional; when one is null, its control only dismisses the dialog.
     */
    private var onCloseListener : (()->Unit)? = null
    private var onLeftClickListener : (()->Unit)? = null
    private var onRightClickListener : (()->Unit)? = null

    // 标题内容
    private var titleText: CharSequence = "提示"
    // 主要内容
    private var contentText: CharSequence = ""
    // 需要高亮的部分起始位置
    private var highlightStart = -1
    private var highlightEnd = -1
    // 左按钮文本
    private var leftText: CharSequence = "不带出"
    // 右按钮文本
    private var rightText: CharSequence = "带出"


    override fun getDialogTag(): String {
        return "AiRecommendConfigDoubleDialog"
    }

    override fun getDialogLayout(): Int {
        return R.layout.deliver_ai_recommend_double_dialog
    }

    /**
     * The cache write runs on every bind, before any button is pressed, so the stored flag is
     * false whichever choice the user makes or if they close the dialog.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        //使用宽度占屏宽比例  超出最小宽度取当前宽度
        reAdjustView(35,0)
        initView()
        //标识关闭当前窗口，且不再显示该弹窗
        AppCacheManager.getCacheEditServer().putCache(loginUserIdKey, false)
    }

    private fun initView() {
        view!!.findViewById<TextView>(R.id.tv_title).text = titleText

        view!!.findViewById<TextView>(R.id.tv_content).text=contentText

        view!!.findViewById<TextView>(R.id.btn_left).text = leftText
        view!!.findViewById<TextView>(R.id.btn_right).text = rightText

        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseListener?.invoke()
            dismiss()
        }

        // The callback runs first and dismiss follows, so the dialog closes even when no callback
        // was set.
        view!!.findViewById<TextView>(R.id.btn_left).setOnClickListener {
            onLeftClickListener?.invoke()
            dismiss()
        }

        view!!.findViewById<TextView>(R.id.btn_right).setOnClickListener {
            onRightClickListener?.invoke()
            dismiss()
        }
    }

    /**
     * Returns this dialog so calls can be chained; it only affects the display if called before
     * the view is bound, because initView reads the fields once.
     */
    fun setTitleText(text: CharSequence) = apply {
        this.titleText = text
    }

    fun setContentText(text: CharSequence, highlightStart: Int = -1, highlightEnd: Int = -1) = apply {
        this.contentText = text
        this.highlightStart = highlightStart
        this.highlightEnd = highlightEnd
    }

    fun setLeftButtonText(text: CharSequence) = apply {
        this.leftText = text
    }

    fun setRightButtonText(text: CharSequence) = apply {
        this.rightText = text
    }

    fun setOnLeftClickListener(listener: (() -> Unit)) = apply {
        this.onLeftClickListener = listener
    }

    fun setOnRightClickListener(listener: (() -> Unit)) = apply {
        this.onRightClickListener = listener
    }

    fun setOnCloseListener(listener: (() -> Unit)) = apply {
        this.onCloseListener = listener
    }

    companion object{

        // 高亮提示
        private const val COM_MSG_1 = "系统将自动带出您上一笔同货品、同路线运单的以下信息"

        // 固定提示
        private const val COM_MSG_2 = "无需重复填写：结算依据、油品、亏涨吨规则、加扣款项、抹零设置、运单货物类型、摘单咨询电话、结算咨询电话、是否战略物资、是否押回单、装卸费、装卸货备注）。请您确认是否需要自动带出，后续如需修改此选择，可前往货主PC/APP:发单规则配置重新设置。"

        @JvmStatic
        val loginUserIdKey:String
            get() {
                // The key is the logged-in user's id followed by the class name, so each account
                // keeps its own flag; for example, user id "u1" gives
                // "u1AiRecommendConfigDoubleDialog".
                return CommServer.getUserServer().getLogin().userId + "AiRecommendConfigDoubleDialog"
            }

        // 静态方法用于初始化文本内容
        @JvmStatic
        fun initContentText(): SpannableStringBuilder {
           // Concatenates three colored runs: a dark lead-in, orange COM_MSG_1 and gray COM_MSG_2.
           // Each call produces a new builder, which the caller passes to setContentText.
           return  SpannableHepler().run {
                append(SpannableHepler.Txt("选择AI语音带出推荐值，",  "#333333"))
                append(SpannableHepler.Txt(COM_MSG_1, "#FF8F20"))
                append(SpannableHepler.Txt(COM_MSG_2, "#999999"))

               builder()
            }

        }

    }
}
