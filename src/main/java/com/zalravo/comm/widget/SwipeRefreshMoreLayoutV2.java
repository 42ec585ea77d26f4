/*
 * Pairs a RecyclerView and BaseQuickAdapter inside a SwipeToLoadLayout for pull-to-refresh and
 * paged load-more, with a single OnLoadingListener2 callback. A pull resets mNowPage to 1 and a
 * load-more request increments it, and either way the listener receives the page to fetch. The
 * caller reports the result through onRefreshComplete or onLoadMoreFail. Those replace or append
 * data, end load-more at the last page, close the header after 250 ms and attach the empty view
 * when nothing was loaded. Adapter-dependent calls return silently until setAdapter has stored an
 * adapter.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.comm.widget.pulltorefresh.CustomLoadMoreView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.RefreshHeaderView;
import com.zalravo.comm.widget.pulltorefresh.WrapContentLinearLayoutManager;
import com.zalravo.ui.R;

import java.util.ArrayList;
import java.util.List;

public class SwipeRefreshMoreLayoutV2 extends SwipeToLoadLayout implements BaseQuickAdapter.RequestLoadMoreListener , OnRefreshListener {

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter pullToRefreshAdapter;
    /**
     * Page most recently requested or reported, starting at 1; a failed load steps it back so the
     * same page is requested next time.
     */
    private int mNowPage = 1;// 下一页数

    private OnLoadingListener2 mListener2;

    // 空试图
    private View emptyView;

    /**
     * Ensures the adapter is bound to the list only once; later setAdapter calls skip binding even
     * with a different adapter.
     */
    private boolean isBind = false;

    public SwipeRefreshMoreLayoutV2(Context context) {
        super(context);
        initView();
    }

    public SwipeRefreshMoreLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SwipeRefreshMoreLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){

        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(getContext());
        // These ids are the ones SwipeToLoadLayout looks up for its header and target children.
        refreshHeaderView.setId(R.id.swipe_refresh_header);
        refreshHeaderView.setPadding(20,20,20,20);
        refreshHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(refreshHeaderView);

        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setId(R.id.swipe_target);
        // The list is given match-parent size explicitly because it is created in code rather than
        // inflated from XML.
        mRecyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRecyclerView);
    }

    /**
     * Registers this layout for pull callbacks and installs a WrapContentLinearLayoutManager,
     * replacing any earlier manager; call setLayoutManager afterwards to override it.
     */
    public void setAdapter(BaseQuickAdapter pullToRefreshAdapter, boolean isLoadMore) {
        // 下拉刷新
        if (pullToRefreshAdapter == null) {
            return;
        }
        this.pullToRefreshAdapter = pullToRefreshAdapter;
        setOnRefreshListener(this);
        // 加载
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        this.pullToRefreshAdapter.openLoadAnimation();
        if (!isBind) {
            this.pullToRefreshAdapter.bindToRecyclerView(mRecyclerView);
            isBind = true;
        }
        if (isLoadMore) {
            this.pullToRefreshAdapter.setOnLoadMoreListener(SwipeRefreshMoreLayoutV2.this, mRecyclerView);
            // Keeps the load-more footer from firing when the first page does not fill the screen.
            this.pullToRefreshAdapter.disableLoadMoreIfNotFullPage();
            this.pullToRefreshAdapter.setLoadMoreView(new CustomLoadMoreView());
        }
    }

    public void setOnLoadListener2(OnLoadingListener2 listener) {
        this.mListener2 = listener;
    }

    /**
     * 自动刷新
     */
    public void onAutoRefresh() {
        if (isRefreshing()) {
            return;
        }
        // A refresh already in progress makes this a no-op; otherwise the header opens after 250
        // ms.
        postDelayed(autoRefresh, 250);
    }

    private Runnable autoRefresh = new Runnable() {
        @Override
        public void run() {
            // Cancelling this runnable's other queued posts makes several calls within the delay
            // open the header only once.
            removeCallbacks(this);
            setRefreshing(true);
        }
    };

    /**
     * Pages above 1 append and anything else replaces; e.g. page 2 of pageTotal 2 appends,
     * completes load-more, then ends it, and the empty-view check runs regardless.
     */
    public <T> void onRefreshComplete(int page, int pageTotal, List<T> list) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        mNowPage = page;
        if (list == null) {
            // A null list becomes empty so the adapter never receives null.
            list = new ArrayList<>(0);
        }
        if (page > 1) {
            pullToRefreshAdapter.addData(list);
            pullToRefreshAdapter.loadMoreComplete();
        } else {
            pullToRefreshAdapter.setNewData(list);
            pullToRefreshAdapter.setEnableLoadMore(true);
            // Only the replace path closes the pull header; the append path relies on
            // loadMoreComplete and never posts a close.
            closeRefresh();
        }
        // Reaching the last page ends load-more, but unlike the failure path it does not post a
        // header close.
        if (page >= pageTotal) {
            pullToRefreshAdapter.loadMoreEnd();
        }
        // Runs after every completion, so an empty first page shows the empty view even when it is
        // also the last page.
        showEmptyView();
    }

    /**
     * 加载失败
     */
    public void onLoadMoreFail() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.loadMoreFail();
        // Never drops below 1: a failed request for page 4 leaves mNowPage at 3, so the next
        // load-more asks for page 4 again.
        if (mNowPage > 1) {
            mNowPage--;
        }
        closeRefresh();
        showEmptyView();
    }

    /**
     * 关闭刷新
     */
    private void closeRefresh() {
        postDelayed(closeRefreshRunnable, 250);
    }

    private Runnable closeRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            setRefreshing(false);
        }
    };

    /**
     * Attaches the stored empty view only when the adapter has no data and no empty view of its
     * own yet.
     */
    private void showEmptyView() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        List datas = pullToRefreshAdapter.getData();
        if (!(datas == null || datas.isEmpty())) {
            return;
        }
        if (pullToRefreshAdapter.getEmptyView() != null || emptyView == null) {
            return;
        }
        pullToRefreshAdapter.setEmptyView(emptyView);
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
    }

    /**
     * Inflated without a parent and kept until showEmptyView attaches it after an empty result.
     */
    public View setEmptyView(int layout) {
        emptyView = View.inflate(getContext(), layout, null);
        return emptyView;
    }

    @Override
    public void onRefresh() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // 下拉刷新
        pullToRefreshAdapter.setEnableLoadMore(false);
        mNowPage = 1;
        if (mListener2 != null) {
            mListener2.onLoadUI(mNowPage);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // 上拉加载
        mNowPage++;
        if (mListener2 != null) {
            mListener2.onLoadUI(mNowPage);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void addOnItemListener(BaseQuickAdapter.OnItemClickListener listener) {
        // Called before setAdapter, the listener is dropped rather than kept.
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.setOnItemClickListener(listener);
    }

    public void setRecyclerViewBgColor(int color) {
        mRecyclerView.setBackgroundColor(color);
    }

    public void scrollToPosition(int poi) {
        mRecyclerView.scrollToPosition(poi);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels both delayed runnables so neither changes refresh state after the view leaves
        // the window.
        removeCallbacks(autoRefresh);
        removeCallbacks(closeRefreshRunnable);
        super.onDetachedFromWindow();
    }

}
