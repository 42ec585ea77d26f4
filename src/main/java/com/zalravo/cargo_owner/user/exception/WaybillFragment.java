/*
 * Shows a paged, pull-to-refresh list of waybill exceptions for one deal type and sends taps on
 * rows and their buttons to a detail, submit or urge action. newInstance stores the type in the
 * fragment arguments, and onViewCreated reads it back before initView builds the adapter and
 * starts a refresh, so the type is set before any request goes out. Refresh and load-more both
 * send a ReqWayBillList through the ExceptionModel view model, and its results come back through
 * the @LiveDataMatch methods. A successful urge, or a RESULT_OK for request code 1 or 2, starts
 * another refresh.
 */
package com.zalravo.cargo_owner.user.exception;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity;
import com.zalravo.cargo_owner.user.exception.model.ExceptionModel;
import com.zalravo.cargo_owner.user.exception.req.ReqUrgeExceptionOrderExamine;
import com.zalravo.cargo_owner.user.exception.req.ReqWayBillList;
import com.zalravo.cargo_owner.user.exception.req.WaybillException;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public class WaybillFragment extends AbstractLifecycleFragment<ExceptionModel> implements OnLoadingListener {
    /**
     * Deal-type values for newInstance; each list request sends the chosen one unchanged as its
     * dealType.
     */
    public static String WAITING_WAY_BILL = "1";
    public static String DEAL_WITH_WAY_BILL = "2";
    public static String ALL_WAY_BILL = "3";

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    /**
     * Request codes that onActivityResult matches; SUBMIT_OK is also passed as the third argument
     * when the submit screen is opened.
     */
    private final int SUBMIT_OK = 1;
    private final int RESUBMIT = 2;
    /**
     * Null until onViewCreated copies it from the arguments; the adapter and both request builders
     * read it after that point.
     */
    private String waybillType;

    /**
     * Keeps the type under the key "waybillType", the same key onViewCreated reads; a fragment
     * built without this factory has no arguments for that read.
     */
    public static WaybillFragment newInstance(String waybillType) {
        Bundle bundle = new Bundle();
        bundle.putString("waybillType", waybillType);
        WaybillFragment waybillFragment = new WaybillFragment();
        waybillFragment.setArguments(bundle);
        return waybillFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.waybill_exception_list_fragment;
    }

    @Override
    public void initData(View rootView) {
        // Only caches the refresh layout; initView and the result callbacks use this reference.
        swipeRefreshMoreLayout = rootView.findViewById(R.id.refresh_more_layout);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        waybillType = getArguments().getString("waybillType");
        initView();

    }

    private void initView() {

        // The adapter receives the same type as the list requests, so the rows and the query share
        // one deal type.
        WaybillAdapter waybillAdapter = new WaybillAdapter(waybillType);
        swipeRefreshMoreLayout.setAdapter(waybillAdapter, true);
        swipeRefreshMoreLayout.onAutoRefresh();
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
        swipeRefreshMoreLayout.setOnLoadListener(this);
        swipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row with no monitor id only shows a dialog toast. A row with an id opens the
                // proof details screen in mode 2 only when its examine state is "2"; any other
                // state does nothing.
                WaybillException waybillException = (WaybillException)adapter.getData().get(position);
                String monitorId = waybillException.getMonitorId();
                if (TextUtils.isEmpty(monitorId)) {
                    showDialogToast("待平台处理中");
                } else {
                    if (TextUtils.equals(waybillException.getExamineState(), "2")) {
                        WaybillProveInfoDetailsActivity.startUI(getActivity(), monitorId, 2);
                    }
                }

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                WaybillException waybillException = (WaybillException)adapter.getData().get(position);
                // The submit button opens the details screen for examine state "2" and otherwise
                // the submit screen with SUBMIT_OK. The cargo number opens the order detail by
                // order id, and the urge button sends an urge request for the row's monitor id.
                if (view.getId() == R.id.tv_submit) {
                    if (TextUtils.equals(waybillException.getExamineState(), "2")) {
                        WaybillProveInfoDetailsActivity.startUI(getActivity(), waybillException.getMonitorId(), 2);
                    } else {
                        WaybillProveInfoSubmitActivity.startUI(getActivity(), waybillException.getMonitorId(), SUBMIT_OK);
                    }
                } else if (view.getId() == R.id.tv_cargo_number) {
                    WaybillDetailActivity.start(getActivity(), waybillException.getOrderId());
                } else if (view.getId() == R.id.tv_urge) {
                    ReqUrgeExceptionOrderExamine reqUrgeExceptionOrderExamine = new ReqUrgeExceptionOrderExamine();
                    reqUrgeExceptionOrderExamine.setId(waybillException.getMonitorId());
                    getViewModel().urgeExceptionOrderExamine(reqUrgeExceptionOrderExamine);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, and request codes other than 1 or 2, leave the list as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SUBMIT_OK || requestCode == RESUBMIT) {
                swipeRefreshMoreLayout.onAutoRefresh();
            }
        }
    }

    @Override
    public void onRefreshUI(int page) {
        // onLoadMoreUI builds the same request; only the page number handed in by the layout
        // differs, and the page size stays 10 in both.
        ReqWayBillList reqWayBillList = new ReqWayBillList();
        reqWayBillList.setDealType(waybillType);
        reqWayBillList.setNowPage(page);
        reqWayBillList.setPageSize(10);
        getViewModel().queryExceptionOrderAuditList(reqWayBillList);
    }

    @Override
    public void onLoadMoreUI(int page) {
        ReqWayBillList reqWayBillList = new ReqWayBillList();
        reqWayBillList.setDealType(waybillType);
        reqWayBillList.setNowPage(page);
        reqWayBillList.setPageSize(10);
        getViewModel().queryExceptionOrderAuditList(reqWayBillList);
    }

    @LiveDataMatch
    public void queryExceptionListSuccess(PageList<WaybillException> waybillData) {
        // Hands the page to the layout, which ends the refresh or load-more that is in progress.
        swipeRefreshMoreLayout.onRefreshCompale(waybillData);
    }

    @LiveDataMatch
    public void urgeExceptionOrderExamineSuccess(BaseRsp baseRsp) {
        // A confirm-only dialog: the cancel button is hidden, and OK dismisses the dialog and then
        // reloads the list.
        final DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("催审成功");
        dialogBuilder.setMessage("平台将尽快为您审核证明材料");
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setOKText("确定");
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            swipeRefreshMoreLayout.onAutoRefresh();
        });
        showDialog(dialogBuilder);
    }
}
