/*
 * Extension helpers for View visibility, toasts and gradient backgrounds, and a ViewUtils object
 * that offers the visibility helpers to Java as static calls that accept null; @JvmMultifileClass
 * merges these functions into the shared ViewUtilsKt facade.
 */
@file:JvmName("ViewUtilsKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast
import com.calvidor.lib.ui.AbstractLifecycleActivity

/**
 * 判断View是由可见
 */
@Deprecated("", ReplaceWith("isVisible"))
fun View.isVisibility(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * false hides with GONE, so the view gives up its layout space; setInVisible uses INVISIBLE
 * instead and keeps it.
 */
fun View.setVisible(isVisible: Boolean) {
    if (isVisible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

fun View.setInVisible(isVisible: Boolean) {
    if (isVisible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.INVISIBLE
    }
}

/**
 * In an AbstractLifecycleActivity the message goes to showDialogToast; any other context,
 * including a wrapper around such an activity, gets a long system Toast.
 */
fun View.showToast(msg: String) {
    if (context is AbstractLifecycleActivity<*>) {
        (context as AbstractLifecycleActivity<*>).showDialogToast(msg)
    } else {
        Toast.makeText(this.context, msg, Toast.LENGTH_LONG).show()
    }
}

/**
 * 设置渐变色drawable
 */
@JvmOverloads
fun View.setGradientShape(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
    radiusDP: Float = 0F,
) {
    background = ShapeUtil.creatGradientShape(startColor, endColor, orientation, radiusDP)
}

/**
 * The same visibility helpers called as ViewUtils.setVisible(view, visible).
 */
object ViewUtils {
    /**
     * A null view counts as not visible.
     */
    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.isVisible() ?: false

    /**
     * A null view is ignored.
     */
    @JvmStatic
    fun setVisible(view: View?, isVisible: Boolean) {
        view?.setVisible(isVisible)
    }

    @JvmStatic
    fun setInVisible(view: View?, isVisible: Boolean) {
        view?.setInVisible(isVisible)
    }
}
