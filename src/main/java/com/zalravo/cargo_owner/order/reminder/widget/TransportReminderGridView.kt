/*
 * A labelled count tile that shows a type caption above a count value. The caption can be set from
 * the contentType XML attribute or through setViewTypeData. The count starts as a "--" placeholder
 * until setViewCountData gives the real value.
 */
package com.zalravo.cargo_owner.order.reminder.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.order.R

class TransportReminderGridView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so every creation path inflates the layout and reads
     * the attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.home_main_transport_reminder_grid_view, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TransportReminderGridView)
        val type = typedArray.getString(R.styleable.TransportReminderGridView_contentType)
        // An empty or missing attribute leaves the caption from the layout in place.
        if (!TextUtils.isEmpty(type)) findViewById<TextView>(R.id.tvType).text = type
        setViewCountData("--")
    }

    fun setViewTypeData(type: String) {
        findViewById<TextView>(R.id.tvType).text = type
    }

    fun setViewCountData(count: String) {
        findViewById<TextView>(R.id.tvCount).text = count
    }
}
