@file:JvmName("ViewUtil")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast

//
// View 相关封装
//

fun isVisibility(view: View): Boolean {
    // Checks only this view's own flag, while isVisible also requires every ancestor to be
    // visible.
    return view.visibility == View.VISIBLE
}

fun isVisible(view: View): Boolean {
    return view.isShown
}

/**
 * 设置渐变背景
 */
@JvmOverloads
fun setGradientShape(
    view: View,
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    radius: Float = 0f
) {
    val drawable = GradientDrawable(orientation, intArrayOf(startColor, endColor))
    // Radius is in pixels, not dip; 0 gives square corners.
    drawable.cornerRadius = radius
    view.background = drawable
}

fun setVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view frees its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}


fun showToast(view: View, msg: String) {
    Toast.makeText(view.context, msg, Toast.LENGTH_SHORT).show()
}
