/*
 * Combines the SwipeToLoadLayout pull-to-refresh container with a RecyclerView and a
 * BaseQuickAdapter to load a list page by page. It builds its own RefreshHeaderView header and
 * RecyclerView in code and gives them the swipe_refresh_header and swipe_target ids. A pull calls
 * onRefresh, which resets the page to 1 and asks the listeners for that page, and reaching the end
 * calls onLoadMoreRequested, which advances the page. The caller reports results back through
 * onRefreshCompale or onLoadMoreFail; these replace or append data, end the refresh after 250 ms,
 * and show the empty view when there is no data. setAdapter must be called before the loading
 * methods have any effect.
 */
package com.zalravo.comm.widget.pulltorefresh;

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
import com.zalravo.ui.R;

import java.util.ArrayList;
import java.util.List;

public class SwipeRefreshMoreLayout extends SwipeToLoadLayout implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    private OnLoadingListener mListener;
    private OnLoadingListener2 mListener2;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter pullToRefreshAdapter;
    private View emptyView;
    private CustomLoadMoreView moreView;
    /**
     * The current page, starting at 1. It is set by onRefresh and by the reported results, goes up
     * with each load-more request, and goes back down on failure.
     */
    private int mNowPage = 1;

    public SwipeRefreshMoreLayout(Context context) {
        super(context);
        initView();
    }

    public SwipeRefreshMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SwipeRefreshMoreLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        RefreshHeaderView relativeLayout = new RefreshHeaderView(getContext());
        relativeLayout.setId(R.id.swipe_refresh_header);
        int padding = 20;
        relativeLayout.setPadding(padding, padding, padding, padding);
        // The padding of 20 is in raw pixels, not dp.
        relativeLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(relativeLayout);

        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setId(R.id.swipe_target);
        addView(mRecyclerView);
    }

    public void addItemDecorationSize(int space){
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(space));
    }

    public void setRecyclerViewPadding(int padding_left, int padding_top, int padding_right, int padding_bottom){
        mRecyclerView.setPadding(padding_left, padding_top, padding_right, padding_bottom);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout){
        mRecyclerView.setLayoutManager(layout);
    }

    public void addOnItemListener(OnItemClickListener mListener){
        mRecyclerView.addOnItemTouchListener(mListener);
    }

    /**
     * Returns without any change for a null adapter. Setting an adapter replaces any earlier
     * layout manager with a WrapContentLinearLayoutManager, so call setLayoutManager afterwards to
     * use a different layout. Load-more is wired up only when isLoadMore is true, and
     * disableLoadMoreIfNotFullPage keeps it off while the first page does not fill the screen.
     */
    public <T extends BaseQuickAdapter> void setAdapter(T adapter, boolean isLoadMore) {
        if (adapter == null) {
            return;
        }
        pullToRefreshAdapter = adapter;
        setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        pullToRefreshAdapter.openLoadAnimation();
        pullToRefreshAdapter.bindToRecyclerView(mRecyclerView);
        if (isLoadMore) {
            moreView = new CustomLoadMoreView();
            pullToRefreshAdapter.setOnLoadMoreListener(this, mRecyclerView);
            pullToRefreshAdapter.disableLoadMoreIfNotFullPage();
            pullToRefreshAdapter.setLoadMoreView(moreView);
        }
    }

    public CustomLoadMoreView getMoreView() {
        return moreView;
    }

    /**
     * Inflates the layout with no parent and only stores it; showEmptyView hands it to the adapter
     * once a load finishes with no data.
     */
    public View setEmptyView(int layout){
        emptyView = View.inflate(getContext(), layout, null);
        return emptyView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View view){
        emptyView = view;
    }

    @Deprecated
    public void setOnLoadListener(OnLoadingListener mListener) {
        this.mListener = mListener;
    }


    /**
     * Both listeners may be set at the same time, and each refresh or load-more calls every
     * listener that is set. OnLoadingListener has separate refresh and load-more callbacks, while
     * OnLoadingListener2 has one callback for any page.
     */
    public void setOnLoadListener2(OnLoadingListener2 mListener) {
        this.mListener2 = mListener;
    }

    public void addOnItemListener(BaseQuickAdapter.OnItemClickListener mListener){
        if(pullToRefreshAdapter != null){
            pullToRefreshAdapter.setOnItemClickListener(mListener);
        }
    }

    public void addOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener mListener){
        if(pullToRefreshAdapter != null){
            pullToRefreshAdapter.setOnItemChildClickListener(mListener);
        }
    }

    /**
     * Returns at once if a refresh is already running. Otherwise it starts one after 250 ms
     * through setRefreshing(true), which also scrolls the list to the top.
     */
    public void onAutoRefresh() {
        if(isRefreshing()){
            return;
        }
        postDelayed(autoRefresh, 250);
    }

    private Runnable autoRefresh = new Runnable() {
        @Override
        public void run() {
            // Removing its own pending posts first makes repeated calls run once. For example,
            // calls 100 ms apart post runs at 250 and 350 ms, and the first run cancels the
            // second.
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
     * Page 1 replaces the adapter data, turns load-more back on after onRefresh turned it off,
     * ends the refresh and may show the empty view. Later pages append their data and end the
     * load-more footer. For example, nowPage 3 of 3 appends its data and then marks the list as
     * fully loaded.
     */
    public <T> void  onRefreshCompale(int nowPage, int totalPage, List<T> data) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        mNowPage = nowPage;
        if (data == null) {
            // A null list counts as empty, so a null page 1 clears the list.
            data = new ArrayList<>(0);
        }
        if (nowPage == 1) {
            pullToRefreshAdapter.setNewData(data);
            pullToRefreshAdapter.setEnableLoadMore(true);
            // 关闭刷新
            closeRefresh();
            // 是否显示EmptyView
            showEmptyView();
        } else {
            pullToRefreshAdapter.addData(data);
            pullToRefreshAdapter.loadMoreComplete();
        }
        if (nowPage >= totalPage) {
            // 已加载到最后一页
            onLoadAllCompale();
        }
    }

    /**
     * A null pageList is handled as a failed load. Like the other overload, it returns early when
     * no adapter is set.
     */
    public <T> void onRefreshCompale(IPageList<T> pageList){
        if (pageList == null){
            onLoadMoreFail();
            return;
        }
        if (pullToRefreshAdapter == null) {
            return;
        }
        mNowPage = pageList.getNowPage();
        List<T> data = pageList.getRootArray() == null ? new ArrayList<>(0) : pageList.getRootArray();
        // Any page number of 1 or lower is handled as a first page here, while the other overload
        // checks for exactly 1.
        if (pageList.getNowPage() > 1) {
            pullToRefreshAdapter.addData(data);
            pullToRefreshAdapter.loadMoreComplete();
        }else{
            pullToRefreshAdapter.setNewData(data);
            pullToRefreshAdapter.setEnableLoadMore(true);
            // 关闭刷新
            closeRefresh();
            // 是否显示EmptyView
            showEmptyView();
        }
        if (pageList.getNowPage() >= pageList.getTotalPage()) {
            // 已加载到最后一页
            onLoadAllCompale();
        }
    }

    /**
     * Called once the last page has been reached. It ends load-more in the adapter, closes the
     * refresh and may show the empty view, so a list with a single page stops loading at once.
     */
    private void onLoadAllCompale(){
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.loadMoreEnd();
        closeRefresh();
        showEmptyView();
    }

    public void onLoadMoreFail() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // Steps back the page that onLoadMoreRequested advanced, so the next request asks for the
        // same page again; it never goes below 1. For example, a failed request for page 4 leaves
        // mNowPage at 3, and the retry asks for page 4.
        if (mNowPage > 1) {
            mNowPage--;
        }
        pullToRefreshAdapter.loadMoreFail();
        closeRefresh();
        showEmptyView();
    }

    private void closeRefresh() {
        // Posts the shared closeRefresh runnable 250 ms later; since that runnable removes its own
        // pending posts, several calls in a row end the refresh once.
        postDelayed(closeRefresh, 250);
    }

    /**
     * 数据为空显示EmptyView
     */
    private void showEmptyView() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        List data = pullToRefreshAdapter.getData();
        // The empty view is handed over only when the adapter has no items and no empty view of
        // its own, so it is set at most once.
        if (data != null && !data.isEmpty()) {
            return;
        }
        if (pullToRefreshAdapter.getEmptyView() != null) {
            return;
        }
        if (emptyView != null) {
            pullToRefreshAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Drops the links to the adapter, the empty view and the listeners; after this, the methods
     * that check pullToRefreshAdapter return early.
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
    public void onRefresh() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // Turns load-more off while page 1 loads, so reaching the end cannot request page 2 at the
        // same time; the page-1 result turns it back on.
        pullToRefreshAdapter.setEnableLoadMore(false);
        mNowPage = 1;
        if(mListener != null){
            mListener.onRefreshUI(mNowPage);
        }
        if (mListener2 != null) {
            mListener2.onLoadUI(mNowPage);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; if the load fails, onLoadMoreFail steps it back.
        mNowPage++;
        if(mListener != null){
            mListener.onLoadMoreUI(mNowPage);
        }
        if (mListener2 != null) {
            mListener2.onLoadUI(mNowPage);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if(refreshing){
            // Scrolls to the top before the header shows. An exception here is only logged, so the
            // refresh state still changes.
            try {
                scrollToPosition(0);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        super.setRefreshing(refreshing);
    }

    public void setRecyclerViewBgColor(int color){
        mRecyclerView.setBackgroundColor(color);
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }


    public void loadMoreEnd(boolean allCompale){
        if (pullToRefreshAdapter != null){
            pullToRefreshAdapter.loadMoreEnd(allCompale);
        }
    }

    public void addFooterView(View footerView){
        if (pullToRefreshAdapter != null){
            pullToRefreshAdapter.addFooterView(footerView);
        }
    }

    public void removeFooterView(View footerView){
        if (pullToRefreshAdapter != null){
            pullToRefreshAdapter.removeFooterView(footerView);
        }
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
            // Adds space pixels above every item except the one at adapter position 0, so items
            // are spaced apart with no gap at the top. For example, with a space of 16, the items
            // at positions 1, 2 and onward each get 16 px above them.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }
}
