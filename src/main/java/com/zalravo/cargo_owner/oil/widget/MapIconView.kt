/*
 * A clickable text view used as a map button; the label is filled in only when the layout gives it
 * no text.
 */
package com.zalravo.cargo_owner.oil.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The oil list's route-planning button on the map. */
class MapIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        if (text.isNullOrEmpty()) text = "路线规划"
        isClickable = true
    }
}
