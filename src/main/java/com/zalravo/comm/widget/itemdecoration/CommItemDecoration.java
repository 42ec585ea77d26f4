/*
 * Draws a solid line below every row of a vertical list except the last. getItemOffsets reserves
 * size px under each such row, and onDraw paints a rectangle of the same height into that reserved
 * gap. Both methods use isLast, so the space and the line always agree about which rows get a
 * divider.
 */
package com.zalravo.comm.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of a given colour and thickness between the rows of a vertical list (none after
 * the last row).
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Line thickness in px; used both as the bottom offset and as the drawn rect's height.
     */
    private final int size;

    private CommItemDecoration(int color, int size) {
        paint.setColor(color);
        this.size = size;
    }

    /**
     * @param size the line's thickness in px
     */
    public static CommItemDecoration createVertical(Context context, int color, int size) {
        return new CommItemDecoration(color, size);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter every child counts as last, so no space is reserved and no line is
        // drawn. Otherwise a child is last when its adapter position is itemCount - 1, e.g.
        // position 9 of 10 items.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom edge gets space, so each line sits between a row and the next one.
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Starts below the child's bottom margin, where the gap from getItemOffsets begins,
            // e.g. bottom 200 and margin 8 with size 2 fill y 208 to 210.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + size, paint);
        }
    }
}
