/*
 * Draws the text twice per frame: first as an outline in strokeColor at strokeWidthValue, then
 * filled in the view's own text color on top, so only the outline's outer edge shows around the
 * glyphs.
 */
package com.zalravo.cargo_owner.order.overdue.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.BLACK // 描边颜色
    var strokeWidthValue: Float = 8f // 描边宽度

    override fun onDraw(canvas: Canvas) {
        val originalColor = currentTextColor
        val paint: TextPaint = this.paint

        // 设置描边模式
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidthValue
        // setTextColor changes currentTextColor, which is why the original color was saved first
        // and is put back before the fill pass.
        setTextColor(strokeColor)
        super.onDraw(canvas)

        // 恢复填充模式
        paint.style = Paint.Style.FILL
        setTextColor(originalColor)
        super.onDraw(canvas)
    }
}
