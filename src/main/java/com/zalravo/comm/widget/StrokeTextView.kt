/*
 * Draws a text view's text with an outline whose color and width come from two public properties.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView : AppCompatTextView {

    /**
     * Set only from code, and the next draw picks up the change.
     */
    var strokeColor: Int = Color.BLACK
    var strokeWidthValue: Float = 8f

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Draws the text twice: first as a stroke outline, then filled on top
    override fun onDraw(canvas: Canvas) {
        // The original color is saved because setTextColor below replaces it for the outline pass.
        val currentTextColor = currentTextColor
        val paint = paint
        // The outline pass uses the shared text paint in stroke mode at strokeWidthValue.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidthValue
        setTextColor(strokeColor)
        super.onDraw(canvas)
        // The paint goes back to fill with the saved color, so the second pass paints normal text
        // and the paint is left in fill mode.
        paint.style = Paint.Style.FILL
        setTextColor(currentTextColor)
        super.onDraw(canvas)
    }
}
