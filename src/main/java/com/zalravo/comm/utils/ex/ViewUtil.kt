/*
 * View helpers for visibility checks, showing or hiding with GONE, gradient backgrounds and short
 * toasts. They are offered as extensions, as a visible property, and as ViewUtil statics that
 * accept null views and skip the call for them.
 */
@file:JvmName("ViewUtilKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast

//
// View 相关封装
//

fun isVisibility(view: View): Boolean {
    // This reads only the view's own flag, so it can be true while an ancestor is hidden.
    return view.visibility == View.VISIBLE
}

/**
 * isShown is also false when any ancestor is not visible or the view is not attached to a window,
 * so it can differ from isVisibility.
 */
fun View.isVisible(): Boolean {
    return isShown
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
    // The two colors run along the given orientation, the radius rounds all corners, and the
    // drawable replaces any existing background.
    val drawable = GradientDrawable(orientation, intArrayOf(startColor, endColor))
    drawable.cornerRadius = radius
    view.background = drawable
}

fun View.setVisible(visible: Boolean) {
    // Hiding uses GONE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}


fun View.showToast(msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Visible as a property: true shows the view, false hides it with GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    /**
     * The JVM name avoids a clash with the setVisible(Boolean) extension, which compiles to the
     * same static signature in this class.
     */
    @JvmName("setVisibleProperty")
    set(value) = setVisible(value)

/**
 * The same helpers called as ViewUtil.setVisible(view, visible).
 */
object ViewUtil {
    // A null view counts as not visible.
    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.isVisible() ?: false

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.setVisible(visible)
    }

    @JvmStatic
    fun showToast(view: View?, msg: String) {
        view?.showToast(msg)
    }
}
