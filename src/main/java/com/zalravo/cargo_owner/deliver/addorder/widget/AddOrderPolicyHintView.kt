/*
 * Builds a fixed notice on a pale yellow background: an optional leading icon, a message that
 * cargo protection is unavailable for this cargo category, and a tappable 在线客服 link. All text is
 * put together once in initView, which every constructor calls.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.widget.span.MyImageSpan

/**
 * 保险提示
 */
class AddOrderPolicyHintView: TextView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        setBackgroundColor(Color.rgb(254, 246, 217))
        // Adds no extra spacing and multiplies line height by 1.2.
        setLineSpacing(0f, 1.2f)
        val span = SpannableStringBuilder()
        try {
            // Any failure while loading the icon is caught and printed, so the notice still
            // appears without the icon.
            val drawable = resources.getDrawable(R.drawable.base_hint_black)
            if (drawable != null) {
                // An ImageSpan draws the drawable within its bounds, so they are set to its
                // minimum size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                // "#" is a one-character placeholder that the image span covers from index 0 to 1.
                val spannableString = SpannableString("#")
                spannableString.setSpan(
                    MyImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.append(spannableString)
                span.append("  ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        span.append("由于您的货物属于平台新增的货物品类，货物保障服务暂不支持，此单货损责任需要您自行承担，如有疑问请联系平台客服")

        val clickStr = SpannableString("在线客服")
        clickStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // If getPluginServer returns null, the tap does nothing.
                AMainServer.getPluginServer()?.openLineServerHaveParams(context,"29")
            }
        }, 0, clickStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(clickStr)
        span.append("或业务人员，给您带来不便，敬请谅解！")

        text = span
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}
