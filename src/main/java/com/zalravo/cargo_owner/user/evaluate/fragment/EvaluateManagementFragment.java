/*
 * Shows the shipper's evaluations of drivers in a paged pull-to-refresh list, filtered by the
 * isEvaluation value passed to newInstance. SwipeRefreshMoreLayout calls onRefreshUI or
 * onLoadMoreUI with a page number. Each builds a ReqEvaluationList and hands it to EvaluateModel.
 * The page comes back through getEvaluateListSuccess, which feeds it into the layout. Tapping an
 * item's evaluate button opens either the evaluation form or the evaluation detail, depending on
 * the item's flag. A successful "添加评论成功" RxBus event reloads the list from the start.
 */
package com.zalravo.cargo_owner.user.evaluate.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.cargo_owner.user.evaluate.EvaluateActivityV1;
import com.zalravo.cargo_owner.user.evaluate.EvaluateDetailActivityV1;
import com.zalravo.cargo_owner.user.evaluate.adapter.EvaluateAdapter;
import com.zalravo.cargo_owner.user.evaluate.bean.EvaluationBean;
import com.zalravo.cargo_owner.user.evaluate.model.EvaluateModel;
import com.zalravo.cargo_owner.user.evaluate.req.ReqEvaluationList;
import com.zalravo.cargo_owner.user.evaluate.req.RxEvaluate;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.rn.R;

/**
 * 客户评论管理
 */

public class EvaluateManagementFragment extends AbstractLifecycleFragment<EvaluateModel> implements OnLoadingListener {

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private static final String TAG = "CarrierVehicleManagementFragment";
    /**
     * Filter copied into every page request; it stays null until initData reads it from the
     * arguments.
     */
    private String isEvaluation;
    /**
     * Values of an item's consignorHaveEvaluate flag: EVALUATE opens EvaluateActivityV1 and
     * EVALUATED opens EvaluateDetailActivityV1. Any other value, including null, makes the button
     * do nothing.
     */
    public static final String EVALUATE = "0";
    public static final String EVALUATED = "1";

    @Override
    public int getLayout() {
        return com.zalravo.cargo_owner.R.layout.evaluate_management_fragment;
    }

    /**
     * Stores the filter under the key "isEvaluation", which initData reads back; a fragment
     * created without these arguments makes getArguments() return null there and initData throws.
     */
    public static EvaluateManagementFragment newInstance(String isEvaluation) {
        EvaluateManagementFragment fragment = new EvaluateManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isEvaluation", isEvaluation);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initData(View view) {
        // The adapter, empty view and load listener must all be attached before onAutoRefresh at
        // the end asks for the first page.
        swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) view.findViewById(R.id.swipe_refresh_more_layout);
        EvaluateAdapter evaluateAdapter = new EvaluateAdapter();
        swipeRefreshMoreLayout.setAdapter(evaluateAdapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        View empty_view = CommEmptyView.creator(getContext(), com.zalravo.cargo_owner.R.drawable.evalutate_no_information, "没有找到相关信息");
        swipeRefreshMoreLayout.setEmptyView(empty_view);
        swipeRefreshMoreLayout.setOnLoadListener(this);
        initListener();
        // Read before onAutoRefresh, because onRefreshUI copies this field into the request and
        // would otherwise send null.
        isEvaluation = getArguments().getString("isEvaluation");
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    private void initListener() {
        swipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only clicks on the evaluate button child are acted on; taps on the rest of the
                // row reach the empty onSimpleItemClick.
                if (view.getId() == com.zalravo.cargo_owner.R.id.tv_evalutate) {  //评价司机
                    EvaluationBean evaluationBean = ((EvaluationBean) adapter.getItem(position));
                    String consignorHaveEvaluate = evaluationBean.getConsignorHaveEvaluate();
                    if (TextUtils.equals(consignorHaveEvaluate, EVALUATE)) {
                        EvaluateActivityV1.start(getContext(), evaluationBean.getOrderId());
                    } else if (TextUtils.equals(consignorHaveEvaluate, EVALUATED)) {
                        EvaluateDetailActivityV1.start(getContext(), evaluationBean.getOrderId());
                    }
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @LiveDataMatch
    public void getEvaluateListSuccess(PageList<EvaluationBean> pageList) {
        // A null page is the failure signal and is reported with onLoadMoreFail, whether the
        // request came from a refresh or from loading more.
        if (pageList == null) {
            swipeRefreshMoreLayout.onLoadMoreFail();
        } else {
            swipeRefreshMoreLayout.onRefreshCompale(pageList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onRefreshUI(int now_page) {
        // The page number goes out as a string with a fixed page size of ten, e.g. now_page 2
        // gives nowPage "2" and pageSize "10"; onLoadMoreUI builds exactly the same request.
        ReqEvaluationList evaluationList = new ReqEvaluationList();
        evaluationList.isEvaluation = isEvaluation;
        evaluationList.setNowPage(String.valueOf(now_page));
        evaluationList.setPageSize("10");
        getViewModel().getEvaluateList(evaluationList);
    }

    @Override
    public void onLoadMoreUI(int now_page) {
        ReqEvaluationList evaluationList = new ReqEvaluationList();
        evaluationList.isEvaluation = isEvaluation;
        evaluationList.setNowPage(String.valueOf(now_page));
        evaluationList.setPageSize("10");
        getViewModel().getEvaluateList(evaluationList);
    }

    //添加评论成功
    @RxBusEvent(from = "添加评论成功")
    public void toEvaluationEventSuccess(RxEvaluate rxEvaluate) {
        // Only a successful result reloads the list, so a newly added evaluation moves the item
        // into its new state.
        if (rxEvaluate.getSuccess()) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }
}
