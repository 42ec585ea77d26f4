/*
 * Spaces the cells of a grid with equal gaps between columns and between rows, and none along the
 * outer edges. getItemOffsets takes the column from the adapter position and the span count, then
 * splits each horizontal gap between the two cells beside it. Any layout manager other than
 * GridLayoutManager is treated as a single column.
 */
package com.zalravo.comm.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: horizontal between columns, vertical between rows, none
 * at the grid's outer edges.
 */
public class CommItemGirdDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public CommItemGirdDecoration(int space) {
        this(space, space);
    }

    public CommItemGirdDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as one column, so only the vertical gaps apply.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int column = position % spanCount;
        // Each cell gives up the same width, so the columns stay equal.
        outRect.left = column * horizontal / spanCount;
        // With 3 columns and horizontal 30, columns 0, 1 and 2 get (left, right) of (0, 20), (10,
        // 10) and (20, 0): each inner gap adds up to 30 and the outer edges get 0.
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // The first spanCount positions form the top row and get no top gap; every later cell gets
        // vertical above it. This counts one span per item.
        outRect.top = position >= spanCount ? vertical : 0;
    }
}
