/*
 * Wraps LinearLayoutManager's layout pass in a catch, so a mismatch between adapter and layout
 * only prints a stack trace instead of ending the app.
 */
package com.zalravo.comm.widget.pulltorefresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout that survives the data changing under a running layout pass
 * (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException); the next pass draws it right.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
