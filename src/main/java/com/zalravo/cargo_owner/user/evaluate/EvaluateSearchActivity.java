/*
 * Searches evaluations by keyword and shows the results page by page. A search stores the keyword
 * and starts the layout's refresh. The layout then calls onRefreshUI or onLoadMoreUI with a page
 * index, and each of these sends a ReqEvaluationList through EvaluateModel. The result arrives in
 * getEvaluateListSuccess, which feeds the page to the list or marks the load as failed. Tapping an
 * item's evaluate button opens either the evaluate screen or the evaluation detail, depending on
 * consignorHaveEvaluate.
 */
package com.zalravo.cargo_owner.user.evaluate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.evaluate.adapter.EvaluateAdapter;
import com.zalravo.cargo_owner.user.evaluate.bean.EvaluationBean;
import com.zalravo.cargo_owner.user.evaluate.model.EvaluateModel;
import com.zalravo.cargo_owner.user.evaluate.req.ReqEvaluationList;
import com.zalravo.cargo_owner.user.evaluate.wight.SearchLayout;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public class EvaluateSearchActivity extends AbstractLifecycleActivity<EvaluateModel> implements OnLoadingListener {
    private SearchLayout mSearchLayout;
    private SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;
    /**
     * Keyword of the latest search, null before the first one; both loading callbacks reuse it, so
     * load-more pages stay on the same query.
     */
    private String mSearchContent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EvaluateSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluate_search_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
        initSearch();
    }

    private void initView() {
        mSearchLayout = findViewById(R.id.search_layout);
        mSwipeRefreshMoreLayout = findViewById(R.id.swipe_refresh_more_layout);
        EvaluateAdapter adapter = new EvaluateAdapter();
        mSwipeRefreshMoreLayout.setAdapter(adapter, true);
        // Spacing of 7 dp between items, converted to pixels.
        mSwipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        View emptyView = CommEmptyView.creator(this, R.drawable.evalutate_no_information, "没有找到相关信息");
        mSwipeRefreshMoreLayout.setEmptyView(emptyView);
        mSwipeRefreshMoreLayout.setOnLoadListener(this);
        mSwipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.tv_evalutate) {//去评价and查看评价
                    // The items in this adapter are EvaluationBean, so the cast holds for any
                    // position the adapter reports.
                    EvaluationBean bean = (EvaluationBean) adapter.getItem(position);
                    // Values other than "0" and "1", including null, match neither branch, and the
                    // tap does nothing.
                    String consignorHaveEvaluate = bean.getConsignorHaveEvaluate();
                    if (TextUtils.equals(consignorHaveEvaluate, "0")) {//去评价
                        EvaluateActivityV1.start(EvaluateSearchActivity.this, bean.getOrderId());
                    } else if (TextUtils.equals(consignorHaveEvaluate, "1")) {//查看评价
                        EvaluateDetailActivityV1.start(EvaluateSearchActivity.this, bean.getOrderId());
                    }
                }
            }
        });
    }

    private void initSearch() {
        mSearchLayout = findViewById(R.id.search_layout);
        mSearchLayout.setSearchEtHintText("货物名称／启运地／目的地");
        mSearchLayout.setOnSearchListener(searchListener);
    }

    /**
     * It is created as a field initializer, so it already exists when initSearch registers it
     * during onCreate.
     */
    private SearchLayout.SeachContentListener searchListener = new SearchLayout.SeachContentListener() {
        @Override
        public void doSearchListener(String searchEditText) {
            mSearchContent = searchEditText;
            // No request is sent from here; this only stores the keyword and starts the layout's
            // refresh, and the request is built in the refresh callback.
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }

        @Override
        public void doCancelSearch() {
            // Cancelling closes the whole screen rather than only clearing the keyword.
            finish();
        }
    };

    @Override
    public void onRefreshUI(int pageIndex) {
        // The page index and size are sent as strings; the size is fixed at 10 for both refresh
        // and load-more, and the keyword goes in the remark field.
        ReqEvaluationList req = new ReqEvaluationList();
        req.setNowPage(String.valueOf(pageIndex));
        req.setPageSize("10");
        req.setRemark(mSearchContent);
        getViewModel().getEvaluateList(req);
    }

    @Override
    public void onLoadMoreUI(int pageIndex) {
        ReqEvaluationList req = new ReqEvaluationList();
        req.setNowPage(String.valueOf(pageIndex));
        req.setPageSize("10");
        req.setRemark(mSearchContent);
        getViewModel().getEvaluateList(req);
    }

    @LiveDataMatch
    public void getEvaluateListSuccess(PageList<EvaluationBean> pageList) {
        // A null page is reported through onLoadMoreFail whether the call was a refresh or a
        // load-more; any non-null page goes to onRefreshCompale.
        if (pageList == null) {
            mSwipeRefreshMoreLayout.onLoadMoreFail();
        } else {
            mSwipeRefreshMoreLayout.onRefreshCompale(pageList);
        }
    }
}
