/*
 * Inflates its layout into itself and exposes the text views as fields for the host to wire up.
 * The no-location hint and tv_zsy start hidden until setShowNoLocation or onShowZSYView shows
 * them. The three select methods share one toggle.
 */
package com.zalravo.cargo_owner.oil.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.R

/**
 * The oil list's filter bar: sort, distance and fuel filters, the map entry, and the three station
 * filters (merchant, direct, featured) of which at most one is selected.
 */
class OilActivityTopChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * This init must stay above the findViewById properties: Kotlin runs init blocks and
     * initialisers in source order, and the views exist only after inflation.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.driver_oil_top_chlid_view, this, true)
    }

    val tv_distance: TextView = findViewById(R.id.tv_distance)
    val tv_jg: TextView = findViewById(R.id.tv_jg)
    val tv_jxzd: TextView = findViewById(R.id.tv_jxzd)
    val tv_live_oil: TextView = findViewById(R.id.tv_live_oil)
    val tv_no_location: TextView = findViewById(R.id.tv_no_location)
    val tv_oil_type: TextView = findViewById(R.id.tv_oil_type)
    val tv_zk: TextView = findViewById(R.id.tv_zk)
    val tv_zsy: TextView = findViewById(R.id.tv_zsy)

    /**
     * Overrides whatever visibility the layout sets for these two views.
     */
    init {
        tv_no_location.visibility = GONE
        tv_zsy.visibility = GONE
    }

    fun setShowNoLocation(show: Boolean) {
        tv_no_location.visibility = if (show) VISIBLE else GONE
    }

    fun onShowZSYView(show: Boolean) {
        tv_zsy.visibility = if (show) VISIBLE else GONE
    }

    fun selectZSY(): Boolean = select(tv_zsy)

    fun selectZK(): Boolean = select(tv_zk)

    fun selectJXZD(): Boolean = select(tv_jxzd)

    /** Toggles the given filter, clears the other two; returns whether it is now selected. */
    private fun select(tv: TextView): Boolean {
        // Read before the reset, so a filter tapped while selected ends unselected.
        val selected = !tv.isSelected
        listOf(tv_zsy, tv_zk, tv_jxzd).forEach { it.isSelected = false }
        tv.isSelected = selected
        return selected
    }
}
