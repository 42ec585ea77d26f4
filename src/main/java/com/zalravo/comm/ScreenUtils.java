/*
 * Reads the screen width and converts dp to pixels from the context's display metrics. It renders
 * a detached view into a bitmap by forcing its measure and layout at a fixed size before drawing.
 */
package com.zalravo.comm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

/**
 * Screen sizes, dp conversion and drawing a view that is not on screen into a bitmap.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPixels(Context context, int dp) {
        // applyDimension returns a float and the cast truncates it: 10 dp at density 2.625 gives
        // 26.25, so 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Measures and lays out the view at widthDp x heightDp and draws it into a new bitmap.
     */
    public static Bitmap createBitmapFromInvisibleView(View view, int widthDp, int heightDp) {
        int width = dpToPixels(view.getContext(), widthDp);
        int height = dpToPixels(view.getContext(), heightDp);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // A view that was never attached has no size until it is measured and laid out here.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Math.max(1, …) keeps createBitmap, which rejects a zero size, from failing when a
        // dimension comes to 0 pixels.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
