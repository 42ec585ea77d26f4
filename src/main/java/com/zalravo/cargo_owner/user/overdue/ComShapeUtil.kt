/*
 * Builds a two-colour linear gradient drawable with rounded corners and a stroke, converting the
 * dp sizes to pixels through ResUtil.
 */
package com.zalravo.cargo_owner.user.overdue

import android.graphics.drawable.GradientDrawable
import com.zalravo.comm.utils.ResUtil

/**
 * 圆角渐变 工具类
 */
object ComShapeUtil {

    /**
     * strokeColor has no default, so Java callers must always pass it even when they drop the
     * defaulted parameters.
     */
    @JvmOverloads
    fun createGradientShape(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
        radiusDP: Float = 0f, strokeDp: Float = 0.0f,
        strokeColor: Int
    ): GradientDrawable {
        val shape = GradientDrawable(orientation, intArrayOf(startColor, endColor))
        shape.cornerRadius = ResUtil.dp2px(radiusDP).toFloat()
        shape.setStroke(ResUtil.dp2px(strokeDp), strokeColor)
        return shape
    }
}
