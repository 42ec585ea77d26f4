/*
 * Adds a View extension that builds a gradient drawable through WisdomShapeUtil and installs it as
 * the view's background.
 */
package com.zalravo.plugin.wisdom.widget

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import com.zalravo.plugin.wisdom.util.WisdomShapeUtil

/**
 * From Java, the generated overloads leave out defaulted parameters from the right, but
 * strokeColor must always be passed.
 */
@JvmOverloads
fun View.setGradientShape(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
    radiusDP: Float = 0F,
    strokeDp: Float = 0F,
    strokeColor: Int
) {
    val gradientDrawable = WisdomShapeUtil.creatGradientShape(
        startColor,
        endColor,
        orientation,
        radiusDP,
        strokeDp,
        strokeColor
    )
    // API 16 and later use the background setter; older versions fall back to
    // setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        background = gradientDrawable
    } else {
        setBackgroundDrawable(gradientDrawable)
    }
}
