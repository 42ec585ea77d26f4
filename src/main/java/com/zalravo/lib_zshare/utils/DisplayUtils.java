/*
 * Converts dp to pixels by screen density, rounding by adding 0.5 before truncating: 3dp at
 * density 1.5 gives 5.
 */
package com.zalravo.lib_zshare.utils;

import android.content.Context;

public class DisplayUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
