/*
 * Caps the list's measured height at mMaxHeight pixels by replacing the parent's height spec; a
 * value of 0 or less keeps the normal spec.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that grows with its content up to mMaxHeight pixels; 0 means no limit.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var mMaxHeight = 0

    fun setMMaxHeight(maxHeight: Int) {
        mMaxHeight = maxHeight
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST lets shorter content stay short: with a limit of 600, 400 px of rows measure 400
        // and 900 px measure 600.
        val spec = if (mMaxHeight > 0) View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
