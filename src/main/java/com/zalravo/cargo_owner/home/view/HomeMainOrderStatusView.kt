package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The home page's order counts: waybills in transport and settlements under way, each opening its
 * list.
 */
class HomeMainOrderStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var orderNumberList: () -> Unit = {}
    var settledNumberList: () -> Unit = {}

    private val tvTransport = cell("运输中") { orderNumberList() }
    private val tvSettle = cell("结算中") { settledNumberList() }

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        addView(tvTransport, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvSettle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setData("", "")
    }

    private fun cell(title: String, click: () -> Unit) = TextView(context).apply {
        tag = title
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#333333"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        setOnClickListener { click() }
    }

    /** An empty count shows as 0. */
    fun setData(transportCount: String?, settleCount: String?) {
        tvTransport.text = "${transportCount.takeUnless { it.isNullOrEmpty() } ?: "0"}\n${tvTransport.tag}"
        tvSettle.text = "${settleCount.takeUnless { it.isNullOrEmpty() } ?: "0"}\n${tvSettle.tag}"
    }
}
