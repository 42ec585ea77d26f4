package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The home page's top bar: waybill search, scan to log in on PC, customer service and messages with
 * their unread count.
 */
class HomeMainToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ToolBarClickListener {
        fun onClickScan()
        fun onClickMessage()
        fun onClickSearch()
        fun onClickCustomService()
    }

    private var listener: ToolBarClickListener? = null
    private val tvMessage: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = dp(12)
        setPadding(pad, pad, pad, pad)
        addView(item("搜索运单") { listener?.onClickSearch() }.apply {
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.parseColor("#999999"))
            setBackgroundColor(Color.WHITE)
            setPadding(pad, dp(6), pad, dp(6))
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(item("扫一扫") { listener?.onClickScan() })
        addView(item("客服") { listener?.onClickCustomService() })
        tvMessage = item("消息") { listener?.onClickMessage() }
        addView(tvMessage)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun item(title: String, click: () -> Unit) = TextView(context).apply {
        text = title
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setPadding(dp(10), dp(6), 0, dp(6))
        setOnClickListener { click() }
    }

    fun setToolBarClickListener(listener: ToolBarClickListener?) {
        this.listener = listener
    }

    /** The unread count beside 消息; none for 0, "99+" above 99. */
    fun setMessageNum(num: Int) {
        tvMessage.text = when {
            num <= 0 -> "消息"
            num > 99 -> "消息(99+)"
            else -> "消息($num)"
        }
    }
}
