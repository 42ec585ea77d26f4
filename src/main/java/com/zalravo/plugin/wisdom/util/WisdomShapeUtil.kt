package com.zalravo.plugin.wisdom.util

import android.graphics.drawable.GradientDrawable

import com.zalravo.comm.utils.ResUtil

object WisdomShapeUtil {

    /**
     * 渐变的shape 背景
     *
     * @param startColor        起始颜色
     * @param endColor          结束颜色
     * @param orientation       颜色渐变方向，有8方向，默认设置BL_TR
     * @param radiusDP          圆角半径
     * @param strokeDp          线宽
     * @param strokeColor       线的颜色
     * @return
     */
    @JvmOverloads
    fun creatGradientShape(
            startColor: Int, endColor: Int,
            orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
            radiusDP: Float = 0f, strokeDp: Float = 0f,
            strokeColor: Int): GradientDrawable {

        // The two colors run from start to end along the orientation. The default BL_TR goes from
        // bottom-left to top-right.
        val drawable = GradientDrawable(orientation, intArrayOf(startColor, endColor))
        // Sizes are given in dp and converted to pixels here. A radius of 0 gives square corners.
        drawable.cornerRadius = ResUtil.dp2px(radiusDP).toFloat()
        // A stroke of 0 dp gives a 0 px border. The stroke color has no default, so it must always
        // be passed.
        drawable.setStroke(ResUtil.dp2px(strokeDp), strokeColor)
        return drawable
    }

}
