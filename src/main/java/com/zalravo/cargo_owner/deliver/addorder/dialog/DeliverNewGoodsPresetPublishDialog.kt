/*
 * Confirmation dialog for preset publishing whose content comes entirely from a list of strings
 * handed in through setData before it is shown. initView builds a message from the first two
 * entries plus an info icon, where the second entry and the icon open the preset publish screen.
 * It also fills two title/value rows and a second message from entries two to six. The right
 * button dismisses and then runs the commit callback, while the left one only dismisses.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderPresetPublishActivity
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil

class DeliverNewGoodsPresetPublishDialog : BaseDialog() {
    
    /**
     * These defaults keep the dialog usable without setData: commit does nothing, and an empty
     * list skips all text binding.
     */
    private var commit: () -> Unit = {}
    private var data: List<String> = emptyList()
    
    override fun getDialogLayout(): Int = R.layout.deliver_new_goods_preset_publish_dialog
    
    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView()
    }
    
    private fun initView() {
        // All seven indices 0..6 are read below, so any shorter list, including the empty default
        // or a null passed to setData, leaves the layout's own text in place and only wires the
        // buttons.
        if (data.size >= 7) {
            /* 1) 普通视图：不设置 Span，交给布局里的文本样式 */
            val result = SpannableStringBuilder().apply {
                append(data[0])
            }
            
            /* 2) 只给 data[1] 设置颜色 + 点击 */
            fun click() = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DeliverAddOrderPresetPublishActivity.start(context)
                }
                
                // Not calling super keeps the default link colour from being applied, so the
                // colour comes from the ForegroundColorSpan on data[1] while the underline is
                // switched off.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false              // 去下划线
                }
            }
            
            // 2.1 设置颜色
            val style = SpannableString(data[1]).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF5086FC")),
                    0, length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            
            // The leading space is plain text that separates the icon from the link, and the
            // ImageSpan covers only index 1, drawing the drawable in place of the '#'. If the
            // drawable lookup returns null, the '#' stays visible as text.
            val image = SpannableString(" #").apply {
                // 2.2 生成 drawable
                ResUtil.getResDrawable(R.drawable.base_info)?.let { dr ->
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    val imageSpan = ImageSpan(dr, ImageSpan.ALIGN_BASELINE)
                    setSpan(imageSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    
                }
                
            }
            
            // 给整段加点击
            style.setSpan(click(), 0, style.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The link text and the icon each get their own ClickableSpan, so a tap on
            // either opens the preset publish screen.
            image.setSpan(click(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            
            /* ------------ 3) 连接文本 ------------ */
            result.append(style)
            result.append(image)
            
            // 展示
            view?.run {
                findViewById<TextView>(R.id.tv_message).text = result
                findViewById<TextView>(R.id.tv_message).movementMethod = LinkMovementMethod.getInstance()
                /* 关闭 TextView 的点击高亮背景 */
                findViewById<TextView>(R.id.tv_message).highlightColor = Color.TRANSPARENT
                
                findViewById<TextView>(R.id.tv_1_title).text = data[2]
                findViewById<TextView>(R.id.tv_1_value).text = data[3]
                // 删除线
                findViewById<TextView>(R.id.tv_1_value).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                findViewById<TextView>(R.id.tv_2_title).text = data[4]
                findViewById<TextView>(R.id.tv_2_value).text = data[5]
                findViewById<TextView>(R.id.tv_message_2).text = data[6]
                // The event receives the plain text of the message, so the icon position appears
                // in it as " #".
                OnEventUtil.showDialogEvent(result.toString())
            }
        }
        
        view?.run {
            findViewById<TextView>(R.id.btn_right).setOnClickListener {
                dismiss()
                commit()
            }
            findViewById<TextView>(R.id.btn_left).setOnClickListener {
                dismiss()
            }
        }
    }
    
    /**
     * Returns this so it can be chained into showing. The values are read only when bindView runs,
     * so this must be called before the view is bound.
     */
    fun setData(data: List<String>?, commit: () -> Unit): DeliverNewGoodsPresetPublishDialog {
        this.data = data ?: emptyList()
        this.commit = commit
        return this
    }

    override fun getDialogTag(): String = "DeliverNewGoodsPresetPublishDialog"
    
}
