/*
 * Builds a two-color GradientDrawable from startColor to endColor, oriented bottom-left to
 * top-right by default, with cornerRadius taken from ResUtil.dp2px(radiusDP).
 */
package com.zalravo.comm.utils

import android.graphics.drawable.GradientDrawable

object ShapeUtil {

    @JvmOverloads
    fun creatGradientShape(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
        radiusDP: Float = 0F,
    ): GradientDrawable {
        return GradientDrawable(orientation, intArrayOf(startColor, endColor)).apply {
            cornerRadius = ResUtil.dp2px(radiusDP).toFloat()
        }
    }
}
