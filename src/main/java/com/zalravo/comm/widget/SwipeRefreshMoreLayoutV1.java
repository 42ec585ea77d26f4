/*
 * Wraps a RecyclerView and a BaseQuickAdapter inside a SwipeToLoadLayout to drive pull-to-refresh
 * and paged load-more. The refresh header and list are created in code; setAdapter must run before
 * the adapter-dependent methods, which return silently while the adapter is null, including after
 * onDestory clears it. A pull resets mNowPage to 1 and a load-more request increments it, and both
 * report the page to the registered listeners. The caller then reports back through one of the
 * onRefreshCompale overloads or onLoadMoreFail. Those replace the list on the first page and
 * append otherwise, end load-more at the last page, close the refresh header after 250 ms and
 * attach the empty view when the adapter has no data.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalravo.comm.data.PageListV3;
import com.zalravo.comm.widget.pulltorefresh.CustomLoadMoreView;
import com.zalravo.comm.widget.pulltorefresh.IPageList;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.RefreshHeaderView;
import com.zalravo.comm.widget.pulltorefresh.WrapContentLinearLayoutManager;
import com.zalravo.ui.R;

import java.util.ArrayList;
import java.util.List;

public class SwipeRefreshMoreLayoutV1 extends SwipeToLoadLayout implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter pullToRefreshAdapter;
    /**
     * Page most recently requested or reported, starting at 1; onLoadMoreFail steps it back so the
     * next load-more asks for the same page again.
     */
    private int mNowPage = 1;// 下一页数

    private OnLoadingListener mListener;
    private OnLoadingListener2 mListener2;

    // 空试图
    private View emptyView;

    /**
     * Guards bindToRecyclerView so it runs once per layout; later setAdapter calls, even with a
     * different adapter, skip the binding step.
     */
    private boolean isBind = false;

    public SwipeRefreshMoreLayoutV1(Context context) {
        super(context);
        initView();
    }

    public SwipeRefreshMoreLayoutV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SwipeRefreshMoreLayoutV1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        // These ids are the ones SwipeToLoadLayout looks up for its header and target children, so
        // the header and list must be added with them.
        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(getContext());
        refreshHeaderView.setId(R.id.swipe_refresh_header);
        refreshHeaderView.setPadding(20, 20, 20, 20);
        refreshHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(refreshHeaderView);

        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setId(R.id.swipe_target);
        addView(mRecyclerView);
    }

    public void addItemDecorationSize(int size) {
        // Adds the given top spacing to every item except the first, so the gap appears only
        // between items.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(size));
    }
    public void setRecyclerViewPadding(int left, int top, int right, int bottom){
        mRecyclerView.setPadding(left, top, right, bottom);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    public void addOnItemListener(OnItemClickListener listener) {
        mRecyclerView.addOnItemTouchListener(listener);
    }


    /**
     * Registers this layout as the refresh listener and installs a WrapContentLinearLayoutManager,
     * replacing any manager set earlier; call setLayoutManager after this to use a different one.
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
            // Load-more wiring is only done when requested; disableLoadMoreIfNotFullPage keeps the
            // footer from firing when the first page does not fill the screen.
            this.pullToRefreshAdapter.setOnLoadMoreListener(SwipeRefreshMoreLayoutV1.this, mRecyclerView);
            this.pullToRefreshAdapter.disableLoadMoreIfNotFullPage();
            this.pullToRefreshAdapter.setLoadMoreView(new CustomLoadMoreView());
        }
    }

    /**
     * 空试图
     */
    public View setEmptyView(int emptyViewId) {
        // Inflated without a parent and only stored here; showEmptyView attaches it to the adapter
        // later, once a completion leaves the list empty.
        emptyView = View.inflate(getContext(), emptyViewId, null);
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * 注意：这里返回数要和滑动加载的page对应，不要搞错了
     *
     * @param listener 监听器
     */
    @Deprecated// 不建议使用
    public void setOnLoadListener(OnLoadingListener listener) {
        this.mListener = listener;
    }

    public void setOnLoadListener2(OnLoadingListener2 listener) {
        this.mListener2 = listener;
    }

    /**
     * Does nothing if called before setAdapter, so the listener is lost rather than queued.
     */
    public void addOnItemListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.setOnItemClickListener(listener);
    }

    public void addOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.setOnItemChildClickListener(listener);
    }

    /**
     * 自动刷新
     */
    public void onAutoRefresh() {
        // Skips if a refresh is already showing; otherwise the header is opened 250 ms later by
        // autoRefresh.
        if (isRefreshing()) {
            return;
        }
        postDelayed(autoRefresh, 250);
    }

    private Runnable autoRefresh = new Runnable() {
        @Override
        public void run() {
            // Removing this runnable's other pending posts makes repeated calls within the delay
            // collapse into one: two onAutoRefresh calls 100 ms apart post twice, and the first
            // run cancels the second.
            removeCallbacks(this);
            setRefreshing(true);
        }
    };

    private Runnable closeRefresh = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            setRefreshing(false);
        }
    };

    /**
     * Any page other than 1, including 0, appends; e.g. page 3 of totalPage 3 with ten items
     * appends them, completes load-more, then hits the last-page branch and ends load-more.
     */
    public <T> void onRefreshCompale(int page, int totalPage, List<T> list) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        mNowPage = page;
        // A null list is replaced with an empty one so the adapter calls below never receive null.
        if (list == null) {
            list = new ArrayList<>(0);
        }
        if (page != 1) {
            pullToRefreshAdapter.addData(list);
            pullToRefreshAdapter.loadMoreComplete();
        } else {
            pullToRefreshAdapter.setNewData(list);
            pullToRefreshAdapter.setEnableLoadMore(true);
            // Only the first-page path closes the pull header, since a pull always reloads page 1;
            // the append path finishes through loadMoreComplete instead.
            closeRefresh();
            showEmptyView();
        }
        // With totalPage 0 or 1 the first page already counts as the last, so load-more is ended
        // right away.
        if (page >= totalPage) {
            onLoadAllCompale();
        }
    }

    public <T> void onRefreshCompale(IPageList<T> pageList) {
        // A null page object is handled as a failed load, stepping mNowPage back and closing the
        // header.
        if (pageList == null) {
            onLoadMoreFail();
            return;
        }
        if (pullToRefreshAdapter == null) {
            return;
        }
        // Unlike the list overload, here any page number up to 1 replaces the data and only pages
        // above 1 append.
        mNowPage = pageList.getNowPage();
        List<T> list;
        if (pageList.getRootArray() == null) {
            list = new ArrayList<>(0);
        } else {
            list = pageList.getRootArray();
        }
        // The adapter is checked for null above, so calling this after onDestory does nothing.
        if (pageList.getNowPage() > 1) {
            pullToRefreshAdapter.addData(list);
            pullToRefreshAdapter.loadMoreComplete();
        } else {
            pullToRefreshAdapter.setNewData(list);
            pullToRefreshAdapter.setEnableLoadMore(true);
            closeRefresh();
            showEmptyView();
        }
        if (pageList.getNowPage() >= pageList.getTotalPage()) {
            onLoadAllCompale();
        }
    }

    /**
     * 分页实体类
     */
    public <T> void onRefreshCompale(PageListV3<T> pageList) {
        // Same flow as the IPageList overload, reading the page number from getPageNum and the
        // page count from getPages.
        if (pageList == null) {
            onLoadMoreFail();
            return;
        }
        if (pullToRefreshAdapter == null) {
            return;
        }
        mNowPage = pageList.getPageNum();
        List<T> list;
        if (pageList.getList() == null) {
            list = new ArrayList<>(0);
        } else {
            list = pageList.getList();
        }
        if (pageList.getPageNum() > 1) {
            pullToRefreshAdapter.addData(list);
            pullToRefreshAdapter.loadMoreComplete();
        } else {
            pullToRefreshAdapter.setNewData(list);
            pullToRefreshAdapter.setEnableLoadMore(true);
            closeRefresh();
            showEmptyView();
        }
        if (pageList.getPageNum() >= pageList.getPages()) {
            onLoadAllCompale();
        }
    }

    /**
     * 加载全部完成
     */
    private void onLoadAllCompale() {
        // On a first page that is also the last, closeRefresh has already been posted once; the
        // second post is cancelled by the runnable's own removeCallbacks.
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.loadMoreEnd();
        closeRefresh();
        showEmptyView();
    }

    /**
     * 加载失败
     */
    public void onLoadMoreFail() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // Also used when a first-page load fails; the decrement never goes below 1, e.g. a failed
        // request for page 3 leaves mNowPage at 2 so the next load-more asks for page 3 again.
        pullToRefreshAdapter.loadMoreFail();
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
        // The 250 ms delay is applied to every close, so the header stays visible briefly even for
        // instant responses.
        postDelayed(closeRefresh, 250);
    }

    private void showEmptyView() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // Attaches the stored empty view only when the adapter holds no data and has no empty view
        // yet; once attached, a later setEmptyView call does not replace it on the adapter.
        List datas = pullToRefreshAdapter.getData();
        if (!(datas == null || datas.isEmpty())) {
            return;
        }
        if (pullToRefreshAdapter.getEmptyView() != null || emptyView == null) {
            return;
        }
        pullToRefreshAdapter.setEmptyView(emptyView);
    }

    /**
     * Detaches the adapter from the list and drops the listeners; afterwards adapter-dependent
     * methods return silently, while pending runnables are only removed on detach.
     */
    public void onDestory() {
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
        pullToRefreshAdapter = null;
        emptyView = null;
        mListener = null;
        mListener2 = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending open and close runnables so they do not run against a detached view.
        removeCallbacks(closeRefresh);
        removeCallbacks(autoRefresh);
        super.onDetachedFromWindow();
    }

    @Override
    public void onRefresh() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // 下拉刷新
        pullToRefreshAdapter.setEnableLoadMore(false);
        mNowPage = 1;
        // If both listeners are set, both are notified: the old one through onRefreshUI(1) and the
        // newer one through onLoadUI(1).
        if (mListener != null) {
            mListener.onRefreshUI(1);
        }
        if (mListener2 != null) {
            mListener2.onLoadUI(mNowPage);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // 上拉加载
        mNowPage++;
        if (mListener != null) {
            mListener.onLoadMoreUI(mNowPage);
        }
        if (mListener2 != null) {
            mListener2.onLoadUI(mNowPage);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Opening the header, including from autoRefresh, first scrolls the list to its top; an
        // exception from that scroll is printed and the refresh still proceeds.
        if (refreshing) {
            try {
                scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.setRefreshing(refreshing);
    }

    public void setRecyclerViewBgColor(int color) {
        mRecyclerView.setBackgroundColor(color);
    }

    public void scrollToPosition(int poi) {
        mRecyclerView.scrollToPosition(poi);
    }

    /**
     * 加载全部完成 hideFooterView是否隐藏“无更多数据”
     */
    public void loadMoreEnd(boolean hideFooterView) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.loadMoreEnd(hideFooterView);
    }

    public void addFooterView(View view) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.addFooterView(view);
    }

    public void removeFooterView(View view) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.removeFooterView(view);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public BaseQuickAdapter getPullToRefreshAdapter() {
        return pullToRefreshAdapter;
    }

    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 is skipped, so with size 10 every item from the second onward gets 10
            // pixels of top offset.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }
}
