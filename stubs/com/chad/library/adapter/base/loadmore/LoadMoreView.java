// Stand-in for BaseRecyclerViewAdapterHelper 2.x's loadmore.LoadMoreView (com.chad.library), which no
// registry here serves: the row at the end of a list that shows the load-more state (loading, failed
// and tap to retry, no more data).
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * The row is a plain centred TextView built in code; the library's LoadMoreView is abstract
     * and inflates the layout its subclass names, with separate loading, failed and end views.
     */
    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void convert(View view) {
        CharSequence text;
        switch (loadMoreStatus) {
            case STATUS_LOADING:
                text = "正在加载...";
                break;
            case STATUS_FAIL:
                text = "加载失败，点击重试";
                break;
            case STATUS_END:
                text = "没有更多数据了";
                break;
            default:
                text = "";
                break;
        }
        ((TextView) view).setText(text);
    }
}
