/*
 * Only the end state is reworded; loading, failure and the layout itself come from LoadMoreView.
 */
package com.zalravo.comm.widget.pulltorefresh;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The list-end row of the refresh layouts, in the app's wording.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public void convert(View view) {
        // The base class binds the row first. The text is then replaced only in the end state, and
        // only when the bound view is a TextView.
        super.convert(view);
        if (getLoadMoreStatus() == STATUS_END && view instanceof TextView) {
            ((TextView) view).setText("—— 已经到底了 ——");
        }
    }
}
