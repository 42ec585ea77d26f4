package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The home screen's bottom bar: five tabs (工作台, 运单, 发货, 智运宝, 我的) with a count badge on the
 * waybill tab. A tap is reported to the listener, which switches the page and then sets the checked
 * tab through setCheckIndex.
 */
class HomeBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnBottomBarListener {
        fun onCheckChange(index: Int)
        fun onClick(index: Int)
    }

    private val tabs = ArrayList<TextView>()
    private val badge: TextView
    private var checkIndex = 0
    private var listener: OnBottomBarListener? = null

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        for ((index, title) in TITLES.withIndex()) {
            val cell = FrameLayout(context)
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setPadding(0, dp(14), 0, dp(14))
                setOnClickListener { onTab(index) }
            }
            cell.addView(tab, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            tabs.add(tab)
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        badge = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setBackgroundColor(Color.parseColor("#FF5E1C"))
            setPadding(dp(4), 0, dp(4), 0)
            visibility = GONE
        }
        (getChildAt(1) as FrameLayout).addView(badge, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setCheckIndex(0)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun onTab(index: Int) {
        listener?.onClick(index)
        if (index != checkIndex) {
            listener?.onCheckChange(index)
        }
    }

    fun setOnBottomBarListener(listener: OnBottomBarListener?) {
        this.listener = listener
    }

    fun setCheckIndex(index: Int) {
        checkIndex = index
        for ((i, tab) in tabs.withIndex()) {
            tab.isSelected = i == index
            tab.setTextColor(Color.parseColor(if (i == index) "#5086FC" else "#666666"))
        }
    }

    /** The badge on the waybill tab; none for 0, "99+" above 99. */
    fun setOrderCount(count: Int) {
        badge.visibility = if (count > 0) VISIBLE else GONE
        badge.text = if (count > 99) "99+" else count.toString()
    }

    companion object {
        private val TITLES = arrayOf("工作台", "运单", "发货", "智运宝", "我的")
    }
}
