/*
 * Places a view inside an anchor rectangle at one of nine spots: the four corners, the four edge
 * midpoints or the centre. location measures the view at its natural size and returns the top-left
 * point that aligns it with the chosen spot, in whatever coordinate space the anchor rectangle
 * uses.
 */
package com.zalravo.cargo_owner.lead;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * 位置（左上／左下／右上／右下/上下左右居中）
 */
public enum EnumLocation {
    LEFT_TOP, LEFT_BOTTOM, LEFT_CENTER, RIGHT_TOP, RIGHT_BOTTOM, RIGHT_CENTER,
    CENTER_TOP, CENTER_BOTTOM, CENTER;

    /**
     * 获取位置坐标
     *
     * @param view 布局
     * @return 位置坐标
     */
    public static Point location(EnumLocation enumLocation, Rect dRec, View view) {
        // The view is measured here, so its size is known even if it has not been laid out yet.
        Rect rect = getViewRect(view);
        // Starts at the anchor's top-left corner, so LEFT_TOP needs no change and each case
        // overrides only the axes that differ.
        Point point = new Point(dRec.left, dRec.top);
        switch (enumLocation) {
            case LEFT_BOTTOM:
                point.y = dRec.bottom - rect.height();
                break;
            case LEFT_CENTER:
                // Centres vertically. With an anchor top of 100, a bottom of 300 and a view 50
                // tall, y = 300 - 100 - 25 = 175, so the view spans 175 to 225 around the midpoint
                // 200; integer division drops odd halves.
                point.y = dRec.bottom - dRec.height() / 2 - rect.height() / 2;
                break;
            case RIGHT_TOP:
                point.x = dRec.right - rect.width();
                break;
            case RIGHT_BOTTOM:
                point.x = dRec.right - rect.width();
                point.y = dRec.bottom - rect.height();
                break;
            case RIGHT_CENTER:
                point.x = dRec.right - rect.width();
                point.y = dRec.bottom - dRec.height() / 2 - rect.height() / 2;
                break;
            case CENTER_TOP:
                point.x = dRec.right - dRec.width() / 2 - rect.width() / 2;
                break;
            case CENTER_BOTTOM:
                point.x = dRec.right - dRec.width() / 2 - rect.width() / 2;
                point.y = dRec.bottom - rect.height();
                break;
            case CENTER:
                point.x = dRec.right - dRec.width() / 2 - rect.width() / 2;
                point.y = dRec.bottom - dRec.height() / 2 - rect.height() / 2;
                break;
            case LEFT_TOP:
            default:
                break;
        }
        return point;
    }

    private static Rect getViewRect(View view) {
        // UNSPECIFIED with size 0 lets the view report the size it wants, unconstrained by any
        // parent; this overwrites whatever measured size the view held before.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        height = view.getMeasuredHeight();
        width = view.getMeasuredWidth();

        return new Rect(0, 0, width, height);
    }
}
