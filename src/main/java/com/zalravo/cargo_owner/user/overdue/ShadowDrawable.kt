/*
 * Draws a rounded rectangle inset from its bounds so that a Paint shadow layer fits around it.
 * setBounds computes the inset rectangle once. draw paints that same shape twice, first with the
 * shadow paint and then with a plain paint, so the fill covers the shape and only the shadow shows
 * around it.
 */
package com.zalravo.cargo_owner.user.overdue

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * 带阴影的圆角背景: 圆角矩形填充 bgColor, 四周留出 shadowRadius 画 shadowColor 的阴影, 阴影可偏移.
 */
class ShadowDrawable(
    private val bgColor: Int,
    private val shapeRadius: Int,
    private val shadowColor: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int
) : Drawable() {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
    private val rect = RectF()

    /**
     * The shape is inset by shadowRadius on every side and then moved against the offset, so the
     * shifted, blurred shadow stays inside the bounds. Example: bounds 0,0,100,50 with
     * shadowRadius 10 and offsets 4,4 give a rect of 6,6,86,36. The shadow moves 4 to 10,10,90,40,
     * and its blur of 10 reaches exactly 0,0,100,50.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        rect.set(
            (left + shadowRadius - offsetX).toFloat(), (top + shadowRadius - offsetY).toFloat(),
            (right - shadowRadius - offsetX).toFloat(), (bottom - shadowRadius - offsetY).toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        val radius = shapeRadius.toFloat()
        canvas.drawRoundRect(rect, radius, radius, shadowPaint)
        canvas.drawRoundRect(rect, radius, radius, bgPaint)
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
        bgPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
        bgPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** 设为 view 的背景; 阴影需软件绘制 */
        @JvmStatic
        fun setShadowDrawable(
            view: View, bgColor: Int, shapeRadius: Int, shadowColor: Int, shadowRadius: Int,
            offsetX: Int, offsetY: Int
        ) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            view.background = ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY)
        }
    }
}
