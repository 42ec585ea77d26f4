package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The home page's transport reminder: the latest reminder text and a 查看 button to the reminder
 * list.
 */
class HomeMainTransportReminderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onClickLookBtn: () -> Unit = {}

    private val tvContent = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(TextView(context).apply {
            text = "运输提醒"
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        })
        tvContent.setTextColor(Color.parseColor("#666666"))
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvContent.setPadding(pad, 0, pad, 0)
        addView(tvContent, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply {
            text = "查看"
            setTextColor(Color.parseColor("#5086FC"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setOnClickListener { onClickLookBtn() }
        })
    }

    fun setNewData(remind: String) {
        tvContent.text = remind
    }
}
