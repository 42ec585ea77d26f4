/*
 * Shows a paged list of breach applications in a pull-to-refresh layout. The layout's load
 * listener asks OrderViolateApplyModel for each page, filtered by searchOrderId and finishFlag,
 * and the page arrives in onQueryAllBreachApply, which hands it back to the layout. A row tap
 * opens the applying-detail screen for a result. Row child buttons open the waybill, retract an
 * application through OrderViolateDetail1Model or request platform intervention. Retraction,
 * intervention, a search event and an OK result from the detail screen each start a fresh auto
 * refresh.
 */
package com.zalravo.cargo_owner.order.violate.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity;
import com.zalravo.cargo_owner.order.violate.OrderViolateDetailApplyingActivity;
import com.zalravo.cargo_owner.order.violate.adapter.OrderViolateAdapter1Apply;
import com.zalravo.cargo_owner.order.violate.event.EventSearchViolate;
import com.zalravo.cargo_owner.order.violate.model.OrderViolateDetail1Model;
import com.zalravo.cargo_owner.order.violate.model.OrderViolateApplyModel;
import com.zalravo.cargo_owner.order.violate.req.ReqQueryAllBreachApply;
import com.zalravo.cargo_owner.order.violate.req.RspBreachApplyItem;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.BaseFragment;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public class OrderViolateFragment_1_Apply extends BaseFragment<OrderViolateApplyModel> {
    /**
     * Order id filter sent with each page request; empty by default and replaced by the search
     * event.
     */
    public String searchOrderId = "";
    /**
     * Finish-state filter read by the load listener when each request is built, so a change
     * applies from the next load.
     */
    private String finishFlag = "0";

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    /**
     * Request code for the detail screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    private static final int REQUEST_DETAIL = 50;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    @Override
    public int getLayout() {
        return R.layout.order_common_fragment;
    }

    @Override
    protected void bindView(View rootView, Bundle bundle) {
        swipeRefreshMoreLayout = rootView.findViewById(R.id.swipe_refresh_more_layout);
        OrderViolateAdapter1Apply mAdapter = new OrderViolateAdapter1Apply(true);
        View mEmptyView = CommEmptyView.creatorDef(getContext());


        swipeRefreshMoreLayout.setAdapter(mAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(mEmptyView);
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        swipeRefreshMoreLayout.addOnItemListener(onItemClickListener);
        // Child clicks are dispatched by view id, and the item is read from the adapter's data at
        // the clicked position.
        swipeRefreshMoreLayout.addOnItemChildClickListener((adapter, view, position) -> {
            RspBreachApplyItem item = (RspBreachApplyItem) adapter.getData().get(position);
            if (view.getId() == R.id.tv_order_value) {
                WaybillDetailActivity.start(getActivity(), item.getOrderId());
            } else if (view.getId() == R.id.tv_cancel) {
                // Retraction asks for confirmation first; the OK listener dismisses the dialog,
                // then calls retractBreachApply with the order and application ids, an empty
                // string and two nulls.
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage("确定取消申请吗？");
                dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OrderViolateDetail1Model detail1Model = getViewModel(OrderViolateDetail1Model.class);
                        detail1Model.retractBreachApply(item.getOrderId(), item.getBreachApplyId(), "", null, null);
                    }
                });
                showDialog(dialogBuilder);
            } else if (view.getId() == R.id.tv_handle) {
                // The handle button reuses the row click, so both paths open the same detail
                // screen with REQUEST_DETAIL.
                onItemClickListener.onSimpleItemClick(adapter, view, position);
            } else if (view.getId() == R.id.tv_apply) {
                OrderViolateDetail1Model detail1Model = getViewModel(OrderViolateDetail1Model.class);
                detail1Model.applyPlatformIntervention(item.getBreachApplyId());
            }
        });
        // Receives the page number to load and requests 10 items per page; when no view model is
        // available, no request is made.
        swipeRefreshMoreLayout.setOnLoadListener2(currentPage -> {
            OrderViolateApplyModel viewModel = getViewModel();
            if (viewModel != null)
                viewModel.queryAllBreachApply(new ReqQueryAllBreachApply(currentPage, 10, searchOrderId, finishFlag, null, null, null, null, null));
        });
    }

    @Override
    protected void initData() {
        swipeRefreshMoreLayout.onAutoRefresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DETAIL) {
            initData();
        }
    }


    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Object data = adapter.getItem(position);
            // Only RspBreachApplyItem rows open the detail; it is started from this fragment with
            // REQUEST_DETAIL so its result returns to onActivityResult.
            if (data instanceof RspBreachApplyItem) {
                OrderViolateDetailApplyingActivity.start(OrderViolateFragment_1_Apply.this, (RspBreachApplyItem) data, REQUEST_DETAIL);
            }
        }
    };

    /**
     * View-model result for a page query; the page goes straight to the layout for display.
     */
    @LiveDataMatch
    public void onQueryAllBreachApply(PageList<RspBreachApplyItem> data) {
        swipeRefreshMoreLayout.onRefreshCompale(data);
    }

    @LiveDataMatch
    public void onRetractBreachApply() {
        showToast("取消申请成功");
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * Stores the searched order id so the following page requests are filtered by it, then
     * refreshes.
     */
    @RxBusEvent(from = "搜索 违约")
    public void onEventSearchViolate(EventSearchViolate eventSearchViolate) {
        searchOrderId = eventSearchViolate.getSearchOrderId();
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * Receives the tip text from the intervention request, shows it in a dialog and reloads the
     * list.
     */
    @LiveDataMatch(tag = "申请平台介入")
    public void onApplyPlatformIntervention(String tip) {
        showDialogToast(tip);
        swipeRefreshMoreLayout.onAutoRefresh();
    }

}
