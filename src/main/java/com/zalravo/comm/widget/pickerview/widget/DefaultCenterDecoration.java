/*
 * Keeps one Paint for every call and reads the two statics on each draw, so changing them restyles
 * every wheel on its next redraw. The caller passes the selected row's rectangle, and only its top
 * and bottom edges are stroked across the given width.
 */
package com.zalravo.comm.widget.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The two lines above and below a wheel's selected row, in sDefaultLineColor (transparent draws
 * none).
 */
public class DefaultCenterDecoration {

    public static int sDefaultLineColor = Color.parseColor("#E5E5E5");
    public static float sDefaultLineWidth = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void drawDecoration(Canvas canvas, float left, float top, float right, float bottom) {
        if (Color.alpha(sDefaultLineColor) == 0) {
            return;
        }
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(sDefaultLineWidth);
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
