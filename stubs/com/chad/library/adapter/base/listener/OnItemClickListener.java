// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemClickListener (com.chad.library), which
// no registry here serves: added to a RecyclerView as an item touch listener, it turns a tap on a row
// into onSimpleItemClick, or into onItemChildClick when the tap lands on a view the row registered
// with BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    onTap(event);
                    return false;
                }
            });
        }
        // Only taps are turned into clicks, and no row is ever set pressed; the library's
        // SimpleClickListener also marks the touched row pressed while the finger is down.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void onTap(MotionEvent e) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()) {
            return;   // header, footer, empty or load-more row
        }
        if (holder instanceof BaseViewHolder) {
            int[] at = new int[2];
            recyclerView.getLocationOnScreen(at);
            int x = at[0] + (int) e.getX();
            int y = at[1] + (int) e.getY();
            for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
                View child = row.findViewById(id);
                if (child != null && child.isShown() && contains(child, x, y)) {
                    onItemChildClick(adapter, child, position);
                    return;
                }
            }
        }
        onSimpleItemClick(adapter, row, position);
    }

    private static boolean contains(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()).contains(x, y);
    }
}
