/*
 * Shows one tab of the cargo owner's waybill list as a paged, pull-to-refresh list. Each page
 * request carries the filters kept in the fragment's fields (tab query type, period, status, sort,
 * entity, search text), and the list layout feeds the results back into the adapter. Row buttons
 * go through the adapter callback to one handler per row state; those handlers open screens,
 * confirm dialogs or view-model calls. Many view-model calls answer later through the
 * @LiveDataMatch methods, which usually reload the list. Selected rows build the comma-joined
 * `orderId` used by batch custom numbering, and `selectList` drives batch delete. Bus events,
 * activity results and the host's `OnRefreshList` hook all end in `onAutoRefresh`.
 */
package com.zalravo.cargo_owner.order;

import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.cargo_owner.libcomm.DeliverProvider;
import com.zalravo.cargo_owner.libcomm.IDeliverProvider;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess;
import com.zalravo.cargo_owner.libcomm.event.EventRefreshWaybillList;
import com.zalravo.cargo_owner.libcomm.event.order.EventWaybillException;
import com.zalravo.cargo_owner.libcomm.utils.ChildPermission;
import com.zalravo.cargo_owner.order.change.OrderChangeHandleActivity;
import com.zalravo.cargo_owner.order.change.OrderChangeScopeInfoActivity;
import com.zalravo.cargo_owner.order.change.ReceiptAddressChangeActivity;
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.OrderChangeDeliverInfoActivity;
import com.zalravo.cargo_owner.order.change.manage.req.RxBusReFreshOrderList;
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity;
import com.zalravo.cargo_owner.order.confirm.bean.OperationConfig;
import com.zalravo.cargo_owner.order.confirm.bean.RxAgreeAdjust;
import com.zalravo.cargo_owner.order.confirm.v2.SingleReturnedOrderConfirmActivityV2;
import com.zalravo.cargo_owner.order.confirm.v2.SingleReturnedOrderConfirmActivityV3;
import com.zalravo.cargo_owner.order.detail.WaybillContractDetailActivity;
import com.zalravo.cargo_owner.order.detail.WaybillDetailStatueActivity;
import com.zalravo.cargo_owner.order.dialog.CarrierOpenAccountTipDialog;
import com.zalravo.cargo_owner.order.dialog.ConsignorOpenAccountDialog;
import com.zalravo.cargo_owner.order.dialog.OrderEstimatedShippingTimeDialog;
import com.zalravo.cargo_owner.order.dialog.OrderPayBillDialog;
import com.zalravo.cargo_owner.order.entity.EBusinessEntity;
import com.zalravo.cargo_owner.order.entity.EJiDongOrderCode;
import com.zalravo.cargo_owner.order.entity.EJiDongOrderCodeHandle;
import com.zalravo.cargo_owner.order.entity.EWaybill;
import com.zalravo.cargo_owner.order.entity.JdSearchBean;
import com.zalravo.cargo_owner.order.entity.WaybillExceptionInfo;
import com.zalravo.cargo_owner.order.findcar.FindCarProgressActivity;
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout;
import com.zalravo.cargo_owner.order.helper.TmsFreightPayHelper;
import com.zalravo.cargo_owner.order.model.ReqCheckCancelOrderTip;
import com.zalravo.cargo_owner.order.model.ReqDeleteBatchOrder;
import com.zalravo.cargo_owner.order.model.ReqTmsConsignorConfirmPay;
import com.zalravo.cargo_owner.order.model.RespConsignorConfirmPayMoney;
import com.zalravo.cargo_owner.order.model.RespQueryDispatchMobile;
import com.zalravo.cargo_owner.order.model.RspCheckCancelOrderTip;
import com.zalravo.cargo_owner.order.model.RspQueryChangeState;
import com.zalravo.cargo_owner.order.model.RxBusModifyOrder;
import com.zalravo.cargo_owner.order.model.RxChangeCancel;
import com.zalravo.cargo_owner.order.model.WaybillModel;
import com.zalravo.cargo_owner.order.qrcode.SeniorOrderWaybillQRCodeActivity;
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity;
import com.zalravo.cargo_owner.order.settlement.view.SettlementFilterDialog;
import com.zalravo.cargo_owner.order.transport.WaybillTrackingActivityNew;
import com.zalravo.cargo_owner.order.violate.OrderConsultDialog;
import com.zalravo.cargo_owner.order.violate.OrderViolateAddActivity;
import com.zalravo.cargo_owner.order.violate.OrderViolateAddTMSActivity;
import com.zalravo.cargo_owner.order.violate.OrderViolateDetailApplyingActivity;
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity;
import com.zalravo.cargo_owner.order.violate.req.EBreachUserName;
import com.zalravo.cargo_owner.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.ReqQueryExistValidOrderPremiumByOrderId;
import com.zalravo.comm.data.ReqQueryNearbyVehicleCountAndOrderViewCount;
import com.zalravo.comm.data.RspQueryExistValidOrderPremiumByOrderId;
import com.zalravo.comm.data.RspQueryNearbyVehicleCountAndOrderViewCount;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.socket.TaskItem;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.ShapeUtil;
import com.zalravo.comm.utils.ex.StringUtil;
import com.zalravo.comm.utils.ex.ViewUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.dialog.ChooseDialogV1;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own listener for row clicks, row child-view clicks and filter-bar clicks. It
 * also implements `OnRefreshList`, so a host that holds it can force a reload through `onRefresh`.
 */
public class WaybillListFragment extends AbstractLifecycleFragment<WaybillModel> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, OnRefreshList {

    /**
     * The refresh callback is set on the instance and not in the arguments bundle. A fragment
     * re-created from its arguments therefore has no callback, and the null check in `onRefreshUI`
     * then skips the host notification. `QUERY_INIT_DATA` is not set, so `initData` starts an
     * automatic refresh.
     */
    public static WaybillListFragment newInstance(String queryType, OnRefreshList refreshList) {
        Bundle bundle = new Bundle();
        bundle.putString(QUERY_TYPE, queryType);
        WaybillListFragment waybillListFragment = new WaybillListFragment();
        waybillListFragment.onRefreshListCallBack = refreshList;
        waybillListFragment.setArguments(bundle);
        return waybillListFragment;
    }

    /**
     * Set in `initData` from the `JdSearchBean` argument. When true, the filter bar shows only the
     * date and child-order status pickers, and the status count label is kept up to date.
     */
    private boolean fromChildOrderList;
    /**
     * The three lists below are parallel and read by the same index. Label i selects status type i
     * (sent as `selectFaly`) and state string i (sent as `selectStateStr`). For example, index 4
     * sends type "6" with state "7", and index 0 sends two empty strings. They must keep the same
     * length and order.
     */
    private static final List<String> CHILD_ORDER_STATUS_LABELS = Arrays.asList("全部", "待发货", "待收货", "待结算", "已结算", "已违约终止");
    private static final List<String> CHILD_ORDER_STATUS_TYPES = Arrays.asList("", "3", "4", "5", "6", "13");
    private static final List<String> CHILD_ORDER_STATE_STRS = Arrays.asList("", "", "", "", "7", "");

    /**
     * Factory for search results. It stores the search text as `QUERY_TITLE` and sets "search" to
     * true, which later hides every filter except the date picker.
     */
    public static WaybillListFragment newInstance(String queryType, String queryTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(QUERY_TYPE, queryType);
        bundle.putString(QUERY_TITLE, queryTitle);
        bundle.putBoolean("search", true);
        WaybillListFragment waybillListFragment = new WaybillListFragment();

        waybillListFragment.setArguments(bundle);
        return waybillListFragment;
    }

    /**
     * Factory for a search driven by a `JdSearchBean`. The bean is read back in `initData`, and
     * its `isFromChildOrderList` flag switches the filter bar to the child-order status layout.
     */
    public static WaybillListFragment newInstance(String queryType,JdSearchBean jdSearchBean) {
        Bundle bundle = new Bundle();
        bundle.putString(QUERY_TYPE, queryType);
        bundle.putSerializable(QUERY_BEAN, jdSearchBean);
        bundle.putBoolean("search", true);
        WaybillListFragment waybillListFragment = new WaybillListFragment();
        waybillListFragment.setArguments(bundle);
        return waybillListFragment;
    }

    private ELogin mLogin = CommServer.getUserServer().getLogin();

    public static final String QUERY_TYPE = "queryType";
    public static final String QUERY_TITLE = "queryTitle";
    public static final String QUERY_BEAN = "queryBean";
    /**
     * When this boolean argument is true, `initData` skips the first automatic refresh. None of
     * the three factories above sets it.
     */
    public static final String QUERY_INIT_DATA = "query_init_data";
    public SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;
    private WaybillAdapter waybillAdapter;
    /**
     * Tab query type sent with every page request. It also picks the analytics page names and
     * whether the status and sort filters are shown ("6") and whether batch delete and the content
     * observer are used ("2").
     */
    public String queryType = "";
    /**
     * Consignor subsidiary id picked in `showBusinessEntity`. An empty value sends no entity
     * filter.
     */
    public String businessEntity = "";
    public String title;
    public JdSearchBean jdSearchBean;
    /**
     * Holds the raw text picked in the "是否配货" dialog ("全部", "是" or "否") and is sent as-is to the
     * page query.
     */
    public String tvNilStr = "";
    /**
     * Row whose action button was pressed last. The adapter callback sets it before dispatching.
     */
    private EWaybill waybill;
    /**
     * Empty for the default order, "3" for the second choice in the sort dialog.
     */
    public String OrderByType = "";

    private ConstraintLayout rl_all_select;
    private CheckBox cb_all_select;
    private TextView tvDeleteBatch;
    /**
     * Rows ticked for batch actions. `showSelectNum` rebuilds the comma-joined `orderId` from it,
     * and batch delete reads it directly.
     */
    private List<EWaybill> selectList;
    private static final int REQUEST_NORMAL_CHOOSE_V1 = 51;
    private static final int REQUEST_BATCH_CHOOSE_V1 = 52;
    /**
     * Row kept for answers that arrive later through LiveData: `onQueryChangeState`,
     * `queryDispatchMobile` and `queryConsignorConfirmPayMoney` read its order id. Only
     * `tmsOnClickItem` and `onItemDelivermine` assign it.
     */
    private EWaybill mData;
    private TextView tv_setting;
    private OnRefreshList onRefreshListCallBack;

    @Override
    public int getLayout() {
        return R.layout.order_waybill_refresh_list_fragment;
    }

    @Override
    public void initData(View view) {
        // Cleared because the batch paths append ids with trailing commas and later trim the last
        // comma. A leftover value would leak into the next batch request.
        orderId = "";
        rl_all_select = view.findViewById(R.id.rl_all_select);
        cb_all_select = view.findViewById(R.id.cb_all_select);
        tvDeleteBatch = view.findViewById(R.id.tvDeleteBatch);
        tv_setting = view.findViewById(R.id.tv_setting);
        tv_setting.setBackground(ShapeUtil.INSTANCE.creatGradientShape(getResources().getColor(R.color.color_EAEFFE),getResources().getColor(R.color.color_F6FAFF), GradientDrawable.Orientation.BL_TR,16));
        selectList = new ArrayList<>();
        tvDeleteBatch.setOnClickListener(this);
        cb_all_select.setOnClickListener(this);
        tv_setting.setOnClickListener(this);
        // Starts loading a dictionary configuration through the view model. This fragment does not
        // consume the result directly.
        getViewModel().querySingleDictConfigV1();
        // Adapter button callback. TMS rows go straight to `tmsOnClickItem` without the
        // child-account permission check. Other rows first pass `ChildPermission` using the button
        // label, then are routed by the row's own `orderQueryType`, not the tab's. "2", "3" and
        // "4" have their own handlers, and any other value, including "6", falls to
        // `onItemComplete`.
        waybillAdapter = new WaybillAdapter(getContext(), (v, b, waybill, position) -> {
            this.waybill = waybill;
            if (waybill.isTmsOrder()) {
                tmsOnClickItem(waybill, b);
            } else {
                // An empty tip means the current account may use this button. A non-empty tip is
                // shown and nothing else happens.
                String noPermissionTip = ChildPermission.checkButtonPermission(b);
                if (!TextUtils.isEmpty(noPermissionTip)) {
                    showDialogToast(noPermissionTip);
                    return;
                }
                if (TextUtils.equals("2", waybill.getOrderQueryType())) {
                    onItemDelivermine(waybill, b);
                } else if (TextUtils.equals("3", waybill.getOrderQueryType())) {
                    onItemDelayShipment(waybill, b);
                } else if (TextUtils.equals("4", waybill.getOrderQueryType())) {
                    onItemUnload(waybill, b);
                } else {
                    onItemComplete(waybill, b);
                }
            }
        });
        // Called as rows are bound. It logs an exposure event for every row on tab "6", and for
        // rows whose `canAddPriceFlag` is "1" on any tab.
        waybillAdapter.setOnItemViewCallback((position, waybill) -> {
            if (TextUtils.equals(queryType, "6")) {
                ZStatistics.onEventExposure("yd_ywc", "yd_ywc_ydxxkw", "orderid", waybill.getOrderId());
            }
            if (TextUtils.equals("1", waybill.getCanAddPriceFlag())) {
                ZStatistics.onEventExposure("ydlby", "ydlby_sjbjts", "orderid", waybill.getOrderId());
            }
        });
        mSwipeRefreshMoreLayout = view.findViewById(R.id.swipeRefreshMoreLayout);
        mSwipeRefreshMoreLayout.setAdapter(waybillAdapter, true);
        mSwipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
        // Both callbacks pass the full filter state. The JiDong overload leaves out `title`, so a
        // search text applies only to other accounts.
        mSwipeRefreshMoreLayout.setOnLoadListener(new OnLoadingListener() {
            @Override
            public void onRefreshUI(int page) {
                // A refresh replaces every row, so the selection, the all-select box, the batch
                // bar and the counter label are reset before the request goes out.
                selectList.clear();
                waybillAdapter.unSelectAll();
                cb_all_select.setChecked(false);
                rl_all_select.setVisibility(View.GONE);
                showSelectNum();
                activateLifecycleEvent();
                // The two empty-string arguments are the keyset cursor (created time and last
                // order id). Empty values ask for the first page.
                if (isJiDongAccount) {
                    getViewModel().queryPageWaybill(queryType, page,jdSearchBean, businessEntity, "",periodFlag,selectFaly, selectStateStr,tvNilStr, OrderByType,"");
                } else {
                    getViewModel().queryPageWaybill(queryType, page,jdSearchBean, title,businessEntity, "",periodFlag,selectFaly, selectStateStr,tvNilStr, OrderByType,"");
                }
                // The host is told after the request is sent, not after it returns.
                if (onRefreshListCallBack!=null){
                    onRefreshListCallBack.onRefresh();
                }
            }

            @Override
            public void onLoadMoreUI(int page) {
                cb_all_select.setChecked(false);
                activateLifecycleEvent();
                if (isJiDongAccount) {
                    getViewModel().queryPageWaybill(queryType, page,jdSearchBean, businessEntity,waybillAdapter.getData().get(waybillAdapter.getData().size() - 1).getCreatedTimeSear(), periodFlag ,selectFaly, selectStateStr,tvNilStr, OrderByType,waybillAdapter.getData().get(waybillAdapter.getData().size() - 1).getOrderId());
                } else {
                    getViewModel().queryPageWaybill(queryType, page,jdSearchBean, title,businessEntity,waybillAdapter.getData().get(waybillAdapter.getData().size() - 1).getCreatedTimeSear(), periodFlag, selectFaly,selectStateStr, tvNilStr, OrderByType,waybillAdapter.getData().get(waybillAdapter.getData().size() - 1).getOrderId());
                }
            }
        });
        mSwipeRefreshMoreLayout.addOnItemListener(this);
        mSwipeRefreshMoreLayout.addOnItemChildClickListener(this);
        boolean queryInitData = false;
        Bundle arguments = getArguments();
        // Arguments are read after the adapter and listeners are wired, but before the first
        // automatic refresh below. This lets that refresh use the tab's query type and search
        // bean.
        if (arguments != null) {
            queryType = arguments.getString(QUERY_TYPE);
            title = arguments.getString(QUERY_TITLE);
            queryInitData = arguments.getBoolean(QUERY_INIT_DATA);
            jdSearchBean = (JdSearchBean)arguments.getSerializable(QUERY_BEAN);
            fromChildOrderList = jdSearchBean != null && jdSearchBean.isFromChildOrderList();
        }
        if (!queryInitData) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
        tv_entity = view.findViewById(R.id.tv_entity);
        TextView tvNil = view.findViewById(R.id.tvNil);

        // "是否配货" filter. The chosen text is stored in `tvNilStr` unchanged and triggers a reload.
        // The dialog is anchored under `tv_entity`.
        tvNil.setOnClickListener((View view1) -> {

            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("是");
            list.add("否");
            new SettlementFilterDialog(getActivity(), list, new SettlementFilterDialog.ItemOnClick() {
                @Override
                public void onSelectedText(String text, int pos) {
                    tvNil.setText("是否配货：" + text);
                    tvNilStr = text;
                    mSwipeRefreshMoreLayout.onAutoRefresh();
                }

                @Override
                public void dismiss() {

                }
            }).show(tv_entity);
        });
        TextView tvDate = view.findViewById(R.id.tv_date);
        // Installs the period picker and sets `periodFlag` to "1", the default "近三个月" period.
        selectTime(tvDate);

        tv_select = view.findViewById(R.id.tv_select);
        tvOrderBy = view.findViewById(R.id.tvOrderBy);
        // Sort picker. Position 0 clears `OrderByType`, and any other position sets "3". Every
        // change reloads from page one.
        tvOrderBy.setOnClickListener(v->{
            List<String> list = new ArrayList<>();
            list.add("默认排序");
            list.add("按照货主最新结算时间排序");
            new SettlementFilterDialog(getActivity(), list, new SettlementFilterDialog.ItemOnClick() {
                @Override
                public void onSelectedText(String text,int pos) {
                    tvOrderBy.setText(text);
                    if (pos==0){
                        OrderByType = "";
                    }else {
                        OrderByType = "3";
                    }
                    mSwipeRefreshMoreLayout.onAutoRefresh();
                }

                @Override
                public void dismiss() {

                }
            }).show(tvOrderBy);
        });
        // Child-order list mode. Only the date and status pickers stay, the status picker takes
        // 60% of the row, and the default label is turned into `selectFaly`/`selectStateStr` right
        // away so queries use it.
        if (fromChildOrderList) {
            tvDate.setVisibility(View.VISIBLE);
            tv_entity.setVisibility(View.GONE);
            tvNil.setVisibility(View.GONE);
            tvOrderBy.setVisibility(View.GONE);
            tv_select.setVisibility(View.VISIBLE);
            applyChildOrderSelectFlexPercent();
            String defaultLabel = getChildOrderDefaultLabel();
            applyChildOrderSelect(defaultLabel);
            tv_select.setText(defaultLabel);
            tv_select.setOnClickListener(v -> showChildOrderStatusDialog());
        } else {
            //搜索
            if (arguments.getBoolean("search", false)) {
                tvDate.setVisibility(View.VISIBLE);
                tv_entity.setVisibility(View.GONE);
                tv_select.setVisibility(View.GONE);
                tvNil.setVisibility(View.GONE);
                tvOrderBy.setVisibility(View.GONE);
            } else {
                // Normal tab. The status and sort pickers are visible only on tab "6".
                // `queryEntity(false)` only decides whether the entity picker is shown; tapping it
                // calls `queryEntity(true)`, which opens the menu in `showBusinessEntity`.
                tvDate.setVisibility(View.VISIBLE);
                tvNil.setVisibility(View.VISIBLE);
                if(TextUtils.equals(queryType,"6")){
                    tv_select.setVisibility(View.VISIBLE);
                    tvOrderBy.setVisibility(View.VISIBLE);
                }else {
                    tv_select.setVisibility(View.GONE);
                    tvOrderBy.setVisibility(View.GONE);
                }
                tv_select.setOnClickListener((View v) -> {
                    // The dialog gets the current label so it can mark it. It returns a display
                    // status and the status type that becomes `selectFaly`.
                    SelectWaybillStatusDialog.show(getContext(),tv_select.getText().toString(), (status, selectFaly) -> {
                        this.selectFaly = selectFaly;
                        tv_select.setText(status);
                        mSwipeRefreshMoreLayout.onAutoRefresh();
                    },v);
                });

                tv_entity.setOnClickListener((View v) -> {
                    getViewModel().queryEntity(true);
                });
                getViewModel().queryEntity(false);
            }
        }

        // Banner raised by the content observer when a shown task exists. Tapping it reloads the
        // list and hides it again.
        lt_ref_list = view.findViewById(R.id.lt_ref_list);
        lt_ref_list.setOnClickListener((view1) -> {
            mSwipeRefreshMoreLayout.onAutoRefresh();
            lt_ref_list.setVisibility(View.GONE);
        });
        tv_ref_list_txt = view.findViewById(R.id.tv_ref_list_txt);


    }

    /**
     * "1" for the default three-month period, or a four-digit year string chosen in `selectTime`.
     * It is also sent with JiDong code queries and batch edits.
     */
    protected String periodFlag = "";
    /**
     * Status type sent to the page query. It is set by the status dialog, or by
     * `applyChildOrderSelect` in child-order mode.
     */
    protected String selectFaly = "";
    /**
     * Extra state string sent with the page query. Only child-order mode sets it, through
     * `CHILD_ORDER_STATE_STRS`.
     */
    protected String selectStateStr = "";
    private View lt_ref_list;
    private TextView tv_ref_list_txt;
    /**
     * Current custom number of the row being edited. It pre-fills the single-order numbering
     * dialog and is not used for batch edits.
     */
    private String selfComment;
    /**
     * One order id for single custom-number edits, or the comma-joined selected ids for batch
     * edits. Different flows overwrite it, so each flow sets it just before use.
     */
    private String orderId;
    public TextView tvOrderBy;
    public TextView tv_select;
    public TextView tv_entity;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hooks register the content observer only for queryType "2" and unregister
        // it on hide; onDestroy unregisters it too, for a host closed while the tab is visible.
        if (isVisibleToUser) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    /**
     * Logs a page-view event named after the tab. Query types other than "2", "3", "4" and "6" log
     * nothing.
     */
    private void onUserVisible() {
        switch (queryType) {
            case "6": {
                ZStatistics.onPageEvent("yd_ywc");
                break;
            }
            case "4": {
                ZStatistics.onPageEvent("yd_ysz");
                break;
            }
            case "3": {
                ZStatistics.onPageEvent("yd_dfh");
                break;
            }
            case "2": {
                ZStatistics.onPageEvent("yd_wdfb");
                if (getActivity() != null) {
                    UriMatcherType.ONETIME.registerContentObserver(getActivity(), observable);
                }
                break;
            }
        }
    }

    /**
     * Logs the same page names as `onUserVisible`. For tab "2" it also drops the observer so a
     * hidden tab does not react to task changes.
     */
    private void onUserInvisible() {
        switch (queryType) {
            case "6": {
                ZStatistics.onPageEvent("yd_ywc");
                break;
            }
            case "4": {
                ZStatistics.onPageEvent("yd_ysz");
                break;
            }
            case "3": {
                ZStatistics.onPageEvent("yd_dfh");
                break;
            }
            case "2": {
                ZStatistics.onPageEvent("yd_wdfb");
                if (getActivity() != null) {
                    UriMatcherType.ONETIME.unregisterContentObserver(getActivity(), observable);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (TextUtils.equals("2", queryType) && getActivity() != null) {
            UriMatcherType.ONETIME.unregisterContentObserver(getActivity(), observable);
        }
        super.onDestroy();
    }

    /**
     * Builds the contact dialog pre-filled with `phoneNumber`. "Call" asks the view model for a
     * virtual call between that number and the carrier, and the answer arrives in
     * `onCallVirtualTelephone`. "Change number" opens an input dialog whose commit builds and
     * shows a fresh consult dialog with the typed number, rather than editing this one.
     */
    private OrderConsultDialogNew getConsultDialog(String phoneNumber, String orderId, String userId, String operateType, String carrierMobile) {
        OrderConsultDialogNew orderConsultDialog = new OrderConsultDialogNew();
        orderConsultDialog.setNum(phoneNumber);
        orderConsultDialog.setShowChangeNum(false);
        orderConsultDialog.setOnCall((num) -> {
            WaybillModel zhiCheViewModel = getViewModel(WaybillModel.class);
            zhiCheViewModel.callVirtualTelephone(orderId, num, userId, operateType, carrierMobile);
            return null;
        });
        orderConsultDialog.setOnChangeNum(() -> {
            OrderConsultDialog changeConsultDialog = new OrderConsultDialog();
            changeConsultDialog.setCommit((num) -> {
                getConsultDialog(num, orderId, userId, operateType, carrierMobile).show(this);
                return null;
            }).show(this);
            return null;
        });
        return orderConsultDialog;
    }

    /**
     * Runs on the main looper, so it may touch views. It reads the task list and, for the first
     * task that is shown with a count of at least 1, shows the banner with that title and reloads.
     * The return makes sure one change causes at most one reload.
     */
    private ContentObserver observable = new ContentObserver(new Handler(Looper.getMainLooper())) {

        @Override
        public void onChange(boolean selfChange) {
            List<TaskItem> taskItems = UriMatcherType.ONETIME.getDataList(getContext(), TaskItem.class);
            if (taskItems != null && taskItems.size() > 0) {
                for (TaskItem item : taskItems) {
                    if (item.getTaskShow() && item.getTaskCount() >= 1) {
                        lt_ref_list.setVisibility(View.VISIBLE);
                        tv_ref_list_txt.setText(item.getTaskTitle());
                        mSwipeRefreshMoreLayout.onAutoRefresh();
                        return;
                    }
                }
            }
        }
    };

    /**
     * Handles buttons on TMS rows by exact label match; an unknown label does nothing. `mData` is
     * set first because `onQueryChangeState` reads it later. The cancel and negotiate labels call
     * `checkNospecify`, whose answer arrives in `onViolateSuccess`.
     */
    private void tmsOnClickItem(EWaybill waybill, String b) {
        mData = waybill;
        switch (b) {
            case "取消/协商":
            case "取消/退订": {
                postViewEvent3("ssjgy_wysq", waybill.getOrderId());
                getViewModel().checkNospecify(waybill);
                break;
            }
            case "协商费用":{
                getViewModel().checkNospecify(waybill);
                postViewEvent3("ssjgy_wysq", waybill.getOrderId());
                break;
            }
            case "再来一单": {
                //再来一单
                IDeliverProvider provide = DeliverProvider.deliver;
                if (provide != null) {
                    // Opens the repeat-order editor with request code 257. `onActivityResult`
                    // reloads the list when it returns OK.
                    provide.openDeliverDraftsEditActivityV1(this, waybill.getOrderId(), waybill.getSpecifyFlag(), 257, waybill.getGoodsSource());
                }
                break;
            }
            case "修改运价": {
                //修改运价
                getViewModel().modifyOrder(getActivity(), waybill.getOrderId());
                break;
            }
            case "取消发布": {
                // TMS cancel goes straight to a confirm dialog and `cancelOrder`. Non-TMS rows
                // first ask the server for a tip in `onItemDelivermine`.
                showDialog(new DialogBuilder()
                        .setMessage("确认取消发布吗？")
                        .setOkListener((dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            getViewModel().cancelOrder(waybill.getOrderId());
                        }));
                //取消发布
                break;
            }
            case "签订协议":{
                WaybillContractDetailActivity.start(getContext(),waybill.getOrderId(), true, true, false);
                break;
            }
            case "申请开票": {
                //申请开票
                AMainServer.getPluginServer().openInvoiceCenterActivity(getActivity());
                break;
            }
            case "变更信息":{
                //变更信息
                getViewModel().queryChangeState(getActivity(),waybill);
                break;
            }
            case "处理变更": {
                //处理变更
                OrderChangeHandleActivity.start(getContext(), waybill.getOrderId());
                break;
            }
            case "支付运费": {
                //支付运费
                TmsFreightPayHelper.handlePayFreight(this, waybill, () -> mSwipeRefreshMoreLayout.onAutoRefresh());
                break;
            }
            case "联系司机": {
                //联系司机
                ELogin eLogin = CommServer.getUserServer().getLogin();
                if (eLogin != null) {
                    getConsultDialog(eLogin.getMobile(), waybill.getOrderId(), waybill.getConsignorUserId(), "6", waybill.getCarrierMobile()).show(this);
                }
                postViewEvent3("ssjgy_lxsj", waybill.getOrderId());
                break;
            }
            case "处理违约": {
                //处理违约
                OrderViolateListActivity.startContentUI(getActivity(), waybill.getOrderId(),waybill.getSpecifyFlag(),waybill.getGoodsSource());
                break;
            }
            case "确认收货": {
                //确认收货
                SingleReturnedOrderConfirmActivityV3.jumpPage(getActivity(),waybill.getOrderId());
                break;
            }
            case "预估运输时间": {
                //预估运输时间
                new OrderEstimatedShippingTimeDialog(waybill.getOrderId(), getViewModel(BaseViewModel.class)).show(this);
                break;
            }
        }
    }

    /**
     * Builds the period menu: "近三个月" first, then each year from the current one down to 2015. In
     * year Y the menu has 1 + (Y − 2015 + 1) entries. Index 0 maps back to `periodFlag` "1"; any
     * other index uses the year string, and the label adds "年". The capacity of 7 is only an
     * initial size.
     */
    private void selectTime(TextView tv_date) {
        periodFlag = "1";
        List<String> periodFlags = new ArrayList<>(7);
        periodFlags.add("近三个月");
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = currentYear; i >= 2015; i--) {
            periodFlags.add(String.valueOf(i));
        }
        tv_date.setOnClickListener(view ->
        {
            MenuDialogV1
                    .instance(periodFlags)
                    .setTitle("请选择")
                    .setClick((item, index) -> {
                        periodFlag = index == 0 ? "1" : periodFlags.get(index);
                        tv_date.setText(index == 0 ? periodFlags.get(index) : periodFlags.get(index) + "年");
                        mSwipeRefreshMoreLayout.onAutoRefresh();
                        return null;
                    })
                    .show(getActivity());
        });
    }

    /**
     * With two or more entities the picker is shown, and it opens its menu only when `doIt` is
     * true. With zero or one entity (or null), the picker is hidden and `businessEntity` keeps its
     * value. A choice stores the entity's `consignorSubsidiaryId`, not the displayed short name,
     * then reloads.
     */
    @LiveDataMatch
    public void showBusinessEntity(List<EBusinessEntity> entities, boolean doIt) {
        if (entities != null && entities.size() > 1) {
            tv_entity.setVisibility(View.VISIBLE);
            if (!doIt) {
                return;
            }
            List<String> menu = new ArrayList<>(entities.size());
            for (EBusinessEntity item : entities) {
                menu.add(item.getUpSubsidiaryShortName());
            }

            new SettlementFilterDialog(getActivity(), menu, new SettlementFilterDialog.ItemOnClick() {
                @Override
                public void onSelectedText(String text, int index) {
                    tv_entity.setText(text);
                    businessEntity = entities.get(index).getConsignorSubsidiaryId();
                    mSwipeRefreshMoreLayout.onAutoRefresh();
                }

                @Override
                public void dismiss() {

                }
            }).show(tv_entity);


        } else {
            tv_entity.setVisibility(View.GONE);
        }
    }

    @LiveDataMatch
    public void onCallVirtualTelephone(String telephone) {
        // Dials the number returned for the virtual call started from the consult dialog.
        PhoneUtil.callPhone(requireContext(), telephone);
    }

    @LiveDataMatch(tag = "刷新运单列表")
    public void onWaybillPageList(PageList<EWaybill> pageList) {
        // The layout decides whether this page replaces or extends the rows and whether more pages
        // exist.
        mSwipeRefreshMoreLayout.onRefreshCompale(pageList);
        // On tab "6" and in child-order mode the status label shows the total. Any old " (n)"
        // suffix is stripped first, so "待收货" with a total of 12 becomes "待收货 (12)". A null page or
        // a total of 0 shows the bare label.
        if(TextUtils.equals("6",queryType)||fromChildOrderList){
            if (tv_select != null) {
                String selectLabel = getChildOrderSelectLabel();
                String displayText = pageList != null && pageList.getTotalSize() > 0 ? selectLabel + " (" + pageList.getTotalSize() + ")" : selectLabel;
                tv_select.setTextColor(Color.BLUE);
                tv_select.setText(displayText);
            }
        }
    }

    /**
     * A width of 0 with a flex basis of 0.6 makes the picker take 60% of the flex row. Other
     * layout params are left alone, and the text is centred in either case.
     */
    private void applyChildOrderSelectFlexPercent() {
        if (tv_select == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = tv_select.getLayoutParams();
        if (layoutParams instanceof FlexboxLayout.LayoutParams) {
            FlexboxLayout.LayoutParams flexLayoutParams = (FlexboxLayout.LayoutParams) layoutParams;
            flexLayoutParams.width = 0;
            flexLayoutParams.setFlexBasisPercent(0.6f);
            tv_select.setLayoutParams(flexLayoutParams);
        }
        tv_select.setGravity(Gravity.CENTER);
    }

    /**
     * An empty or missing default gives "全部". The value "已完成运单" is treated as the label at index
     * 4. A value that equals a label is used as-is, and any other value is read as a status type
     * code by `mapStateTypeToChildOrderLabel`.
     */
    private String getChildOrderDefaultLabel() {
        if (jdSearchBean == null || TextUtils.isEmpty(jdSearchBean.getDefaultQueryType())) {
            return CHILD_ORDER_STATUS_LABELS.get(0);
        }
        String defaultQueryType = jdSearchBean.getDefaultQueryType();
        if (TextUtils.equals("已完成运单", defaultQueryType)) {
            defaultQueryType = CHILD_ORDER_STATUS_LABELS.get(4);
        }
        for (String label : CHILD_ORDER_STATUS_LABELS) {
            if (TextUtils.equals(label, defaultQueryType)) {
                return label;
            }
        }
        return mapStateTypeToChildOrderLabel(defaultQueryType);
    }

    /**
     * Maps a status type to its child-order label. "6" maps to index 4, the other types are
     * matched from index 1 so an empty string never matches index 0, and unknown codes fall back
     * to "全部". For example, "13" gives "已违约终止".
     */
    public static String mapStateTypeToChildOrderLabel(String stateType) {
        if (TextUtils.isEmpty(stateType)) {
            return CHILD_ORDER_STATUS_LABELS.get(0);
        }
        if (TextUtils.equals("6", stateType)) {
            return CHILD_ORDER_STATUS_LABELS.get(4);
        }
        for (int i = 1; i < CHILD_ORDER_STATUS_TYPES.size(); i++) {
            if (TextUtils.equals(CHILD_ORDER_STATUS_TYPES.get(i), stateType)) {
                return CHILD_ORDER_STATUS_LABELS.get(i);
            }
        }
        return CHILD_ORDER_STATUS_LABELS.get(0);
    }

    /**
     * Removes the " (n)" count added by `onWaybillPageList`, so "待收货 (5)" reads back as "待收货" and
     * counts never stack up.
     */
    private String getChildOrderSelectLabel() {
        String text = tv_select.getText().toString();
        return text.contains("(") ? text.substring(0, text.indexOf("(")).trim() : text;
    }

    /**
     * An unknown label gives "", which is the same as the "全部" entry, so the status filter is
     * cleared.
     */
    private String getChildOrderQueryType(String label) {
        for (int i = 0; i < CHILD_ORDER_STATUS_LABELS.size(); i++) {
            if (TextUtils.equals(CHILD_ORDER_STATUS_LABELS.get(i), label)) {
                return CHILD_ORDER_STATUS_TYPES.get(i);
            }
        }
        return "";
    }

    private String getChildOrderStateStr(String label) {
        for (int i = 0; i < CHILD_ORDER_STATUS_LABELS.size(); i++) {
            if (TextUtils.equals(CHILD_ORDER_STATUS_LABELS.get(i), label)) {
                return CHILD_ORDER_STATE_STRS.get(i);
            }
        }
        return "";
    }

    /**
     * Must run before the reload so that `selectFaly` and `selectStateStr` match the label shown
     * in `tv_select`.
     */
    private void applyChildOrderSelect(String label) {
        selectFaly = getChildOrderQueryType(label);
        selectStateStr = getChildOrderStateStr(label);
    }

    /**
     * Picking a status sets both query fields, shows the bare label (the count comes back with the
     * next page), and reloads.
     */
    private void showChildOrderStatusDialog() {
        ChooseDialogV1.instance(CHILD_ORDER_STATUS_LABELS)
                .setClick((item, selectIndex) -> {
                    applyChildOrderSelect(item);
                    tv_select.setText(item);
                    mSwipeRefreshMoreLayout.onAutoRefresh();
                    return null;
                })
                .show(getActivity());
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EWaybill waybill = (EWaybill) adapter.getItem(position);
        onOpenWaybillDetail(waybill);
        postViewEvent3("ssjgy_ydxxkw", waybill.getOrderId());
        switch (queryType) {
            case "6": {
                postViewEvent2("yd_ywc", "yd_ywc_ydxxkw", waybill.getOrderId());
                break;
            }
            case "4": {
                postViewEvent2("yd_ysz", "yd_ysz_ydxxkw", waybill.getOrderId());
                break;
            }
            case "3": {
                postViewEvent2("yd_dfh", "yd_dfh_ydxxkw", waybill.getOrderId());
                break;
            }
            case "2": {
                postViewEvent2("yd_wdfb", "yd_wdfb_ydxxkw", waybill.getOrderId());
                break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EWaybill waybill = (EWaybill) adapter.getItem(position);
        int id = view.getId();
        // For rows of query type "2", a non-empty `failReason` is shown first. Only without one do
        // state ids "45" and "26" show the manual-review notice. Other rows route by state id:
        // "16" opens the returned-order list, "28" the settlement list, and "45"/"26" the same
        // notice.
        if (id == R.id.tv_toast) {
            if (TextUtils.equals("2", waybill.getOrderQueryType())) {
                if (!TextUtils.isEmpty(waybill.getFailReason())) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setMessage(waybill.getFailReason());
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setHideCancel(true);
                    dialogBuilder.setOKTextListener("我知道了", (dialog, i) -> dialog.dismiss());
                    showDialog(dialogBuilder);
                } else if (TextUtils.equals("45", waybill.getOrderCurrentStateId()) || TextUtils.equals("26", waybill.getOrderCurrentStateId())) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setMessage("您的运单信息正在人工确认中，预计10分钟内审核完毕，请耐心等待");
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setHideCancel(true);
                    dialogBuilder.setOKTextListener("我知道了", (dialog, i) -> dialog.dismiss());
                    showDialog(dialogBuilder);
                }
            } else if (TextUtils.equals("16", waybill.getOrderCurrentStateId())) {
                ReturnedOrderConfirmListActivity.start(getContext(), 0, "");
            } else if (TextUtils.equals("28", waybill.getOrderCurrentStateId())) {
                SettlementApplicationListActivity.start(getContext(), 0, "");
            } else if (TextUtils.equals("45", waybill.getOrderCurrentStateId()) || TextUtils.equals("26", waybill.getOrderCurrentStateId())) {
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage("您的运单信息正在人工确认中，预计10分钟内审核完毕，请耐心等待");
                dialogBuilder.setTitle("提示");
                dialogBuilder.setHideCancel(true);
                dialogBuilder.setOKTextListener("我知道了", (dialog, i) -> dialog.dismiss());
                showDialog(dialogBuilder);
            }
        } else if (id == R.id.tv_copy || id == R.id.tv_order) {
            // The id and the plate number are copied with different clipboard labels and confirmed
            // by a toast.
            UtilTool.setCopyText(getContext(), "运单号", waybill.getOrderId());
            showToast("复制成功");
        } else if (id == R.id.tv_copy_n) {
            UtilTool.setCopyText(getContext(), "车牌号码", waybill.getPlateNumber());
            showToast("复制车牌号码成功");
        } else if (id == R.id.tv_handle_exception) {
            //处理异常
            if(waybill.isTmsOrder()){
                // TMS rows look only at the first exception entry and act only when its type is
                // "1". Non-TMS rows with `priorSelectFlag` go to the violation list. Otherwise an
                // exception with `needHandle` "6" opens the applying detail with request code
                // 1000, and a row with no exception info posts a "jump" event for another
                // listener.
                if(TextUtils.equals("1",waybill.getOrderListExceptionDtoList().get(0).getExceptionType())){
                    OrderViolateListActivity.startContentUI(getActivity(), waybill.getOrderId(),waybill.getSpecifyFlag(),waybill.getGoodsSource());
                }
            }else {
                if (waybill.priorSelectFlag()) {
                    OrderViolateListActivity.startContentUI(getActivity(), waybill.getOrderId(),waybill.getSpecifyFlag(),waybill.getGoodsSource());
                } else {
                    WaybillExceptionInfo exceptionInfo = waybill.getExceptionInfo();
                    if (exceptionInfo != null) {
                        if (TextUtils.equals("6", exceptionInfo.getNeedHandle())) {
                            OrderViolateDetailApplyingActivity.start(this, waybill.getOrderId(), "",1000);
                        }
                    } else {
                        RxBusEventManager.postEvent(new EventWaybillException("jump"));
                    }
                }
            }
        } else if (id == R.id.tv_see_details) {
            //查看异常详情
            WaybillExceptionInfo exceptionInfo = waybill.getExceptionInfo();
            if (exceptionInfo != null) {
                String exceptionName = exceptionInfo.getExceptionName();
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage(exceptionName);
                dialogBuilder.setOkListener((dialog, i) -> {
                    dialog.dismiss();
                });
                showDialog(dialogBuilder);
            }
        } else if (id == R.id.btn_qr) {
            SeniorOrderWaybillQRCodeActivity.start(getActivity(), waybill.getOrderId());
        } else if (id == R.id.cbChosenReturnedOrder) {
            // The tapped view is the indicator itself, so `findViewById` on it returns that view.
            // Its selected state drives the toggle, and the row is redrawn afterwards.
            ImageView cb = view.findViewById(R.id.cbChosenReturnedOrder);
            selectItem(cb, waybill,adapter,position);
            adapter.notifyItemChanged(position);
        } else if (id == R.id.tv_cargo_car) {
            // The car and eye views send the same request. On success the row stores the nearby
            // driver count and view count, turns on `showEye`, and only that row is redrawn. A
            // failure shows a toast, and a response that is not `success()` changes nothing.
            ReqQueryNearbyVehicleCountAndOrderViewCount queryViewCountRequester=new ReqQueryNearbyVehicleCountAndOrderViewCount();
            queryViewCountRequester.setOrderId(waybill.getOrderId());
            BaseViewModel model = getViewModel(BaseViewModel.class);
            model.execute(queryViewCountRequester, new IResult<BaseRsp<RspQueryNearbyVehicleCountAndOrderViewCount>>() {
                @Override
                public void onFail(HandleException ex) {
                    showToast(ex.getMessage());
                }

                @Override
                public void onSuccess(BaseRsp<RspQueryNearbyVehicleCountAndOrderViewCount> result) throws Exception {
                    if(result.success()){
                        RspQueryNearbyVehicleCountAndOrderViewCount data = result.getData();
                        if(data!=null){
                            String driverNum = data.getDriverNum();
                            String pageViews = data.getPageViews();
                            waybill.setNearbyVehicleCount(driverNum);
                            waybill.setOrderViewCount(pageViews);
                            waybill.setShowEye(true);
                            waybillAdapter.notifyItemChanged(position);
                        }
                    }

                }
            });
        } else if (id == R.id.tv_cargo_eye) {
            ReqQueryNearbyVehicleCountAndOrderViewCount queryViewCountRequester=new ReqQueryNearbyVehicleCountAndOrderViewCount();
            queryViewCountRequester.setOrderId(waybill.getOrderId());
            BaseViewModel model = getViewModel(BaseViewModel.class);
            model.execute(queryViewCountRequester, new IResult<BaseRsp<RspQueryNearbyVehicleCountAndOrderViewCount>>() {
                @Override
                public void onFail(HandleException ex) {
                    showToast(ex.getMessage());
                }

                @Override
                public void onSuccess(BaseRsp<RspQueryNearbyVehicleCountAndOrderViewCount> result) throws Exception {
                    if(result.success()){
                        RspQueryNearbyVehicleCountAndOrderViewCount data = result.getData();
                        if(data!=null){
                            String driverNum = data.getDriverNum();
                            String pageViews = data.getPageViews();
                            waybill.setNearbyVehicleCount(driverNum);
                            waybill.setOrderViewCount(pageViews);
                            waybill.setShowEye(true);
                            waybillAdapter.notifyItemChanged(position);
                        }
                    }

                }
            });
        } else if (id == R.id.tv_view_vehicle_progress) {
            // These two child views reuse the same branches as the adapter buttons in
            // `onItemDelivermine`, passing the button label directly.
            onItemDelivermine(waybill,"查看找车进展");
            ZStatistics.onViewClick("yd_wdfb","yd_wdfb_ckzcjz");
        } else if (id == R.id.tvViewDriverQuote) {
            onItemDelivermine(waybill,"查看司机报价");
            ZStatistics.onViewClick("ydlby","ydlby_cksjbj", "orderid", waybill.getOrderId());
        }
    }

    /**
     * The view's current selected state decides the toggle: selected removes the row, unselected
     * adds it. The bar stays visible while at least one row is ticked, and batch delete is offered
     * only on tab "2". The all-select box is ticked only when the count equals the loaded rows,
     * for example 3 of 3 but not 3 of 20.
     */
    private void selectItem(ImageView iv, EWaybill waybill, BaseQuickAdapter adapter, int position) {
        boolean checked = iv.isSelected();
        if (checked) {
            waybill.setSelected(false);
            selectList.remove(waybill);
        } else {
            selectList.add(waybill);
            waybill.setSelected(true);
        }

        if (selectList.size() >= 1) {
            rl_all_select.setVisibility(View.VISIBLE);
            if(TextUtils.equals(queryType,"2")){
                ViewUtil.setVisible(tvDeleteBatch,true);
            }else{
                ViewUtil.setVisible(tvDeleteBatch,false);
            }
            showSelectNum();
        } else {
            rl_all_select.setVisibility(View.GONE);
        }

        cb_all_select.setChecked(selectList.size() == adapter.getData().size() ? true : false);

    }

    /**
     * Sets the label "全选(已选N条)" with N in orange. It also rebuilds `orderId` with a trailing
     * comma, so ids A and B give "A,B,". The batch paths strip that comma before sending.
     */
    private void showSelectNum() {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ssb1 = new SpannableString("全选(已选");
        SpannableString ssb2 = new SpannableString(selectList.size() + "条");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FA6400"));
        ssb2.setSpan(foregroundColorSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ssb3 = new SpannableString(")");
        ssb.append(ssb1).append(ssb2).append(ssb3);
        cb_all_select.setText(ssb);
        orderId = "";
        for (int i = 0; i < selectList.size(); i++) {
            orderId = orderId + selectList.get(i).getOrderId() + ",";
        }
    }

    private void onOpenWaybillDetail(EWaybill waybill) {
        WaybillDetailStatueActivity.startOrderDetail(getContext(), waybill.getOrderId(), waybill.getConsignorUserId());
    }


    /**
     * Handles buttons on rows of query type "2", plus the two direct child views. `mData` is set
     * so that later LiveData answers can find the row.
     */
    private void onItemDelivermine(EWaybill waybill, String b) {
        mData = waybill;
        switch (b) {
            case "查看找车进展": {
                //查看找车进展
                FindCarProgressActivity.start(getContext(), waybill.getOrderId());
                break;
            }
            case "选择承运方": {
                //选择承运方
                if (waybill.priorSelectFlag()) {
                    BaseViewModel model = getViewModel(BaseViewModel.class);
                    model.execute(true, new ReqQueryExistValidOrderPremiumByOrderId(waybill.getOrderId()), new IResult<BaseRsp<RspQueryExistValidOrderPremiumByOrderId>>() {
                        @Override
                        public void onFail(HandleException ex) {
                            showDialogToast(ex.getMsg());
                        }

                        @Override
                        public void onSuccess(BaseRsp<RspQueryExistValidOrderPremiumByOrderId> result) throws Exception {
                            if (result.success()) {
                                RspQueryExistValidOrderPremiumByOrderId data = result.getData();
                                if (data != null && TextUtils.equals("0", data.getFlag())) {
                                    //没有有效的司机报价
                                    DialogBuilder dialogBuilder = new DialogBuilder();
                                    dialogBuilder.setTitle("提示");
                                    dialogBuilder.setMessage("当前暂无有效报价，可稍后刷新留意报价更新");
                                    dialogBuilder.setHideCancel(true);
                                    dialogBuilder.setOKTextListener("我知道了", (dialog, i) -> dialog.dismiss());
                                    showDialog(dialogBuilder);
                                } else {
                                    openChooseCarrier(waybill);
                                }
                            } else {
                                showDialogToast(result.getMsg());
                            }
                        }
                    });

                } else {
                    openChooseCarrier(waybill);
                }
                break;
            }
            case "合同补签": {
                WaybillContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
                break;
            }
            case "变更信息": {
                OrderChangeDeliverInfoActivity.start(getActivity(),waybill.getOrderId(),waybill.getOrderQueryType(),waybill.getModeType());
                postViewEvent("tv_change_waybill", waybill.getOrderId());
                postViewEvent2("yd_wdfb", "yd_wdfb_bgxx", waybill.getOrderId());
                postViewEvent3("ssjgy_bgxx",waybill.getOrderId());
                break;
            }
            case "再来一单": {
                IDeliverProvider provide = DeliverProvider.deliver;
                if (provide != null) {
                    // Unlike the TMS branch, this uses the non-V1 draft editor. Request code 257
                    // reloads the list when it returns OK.
                    provide.openDeliverDraftsEditActivity(this, waybill.getOrderId(), waybill.getSpecifyFlag(), 257, waybill.getGoodsSource());
                }
                postViewEvent("tv_age_waybill", waybill.getOrderId());
                postViewEvent2("yd_wdfb", "yd_wdfb_zlyd", waybill.getOrderId());
                postViewEvent3("ssjgy_zlyd", waybill.getOrderId());
                break;
            }
            case "重新发布": {
                //重新发布
                getViewModel(WaybillModel.class).republishOrder(waybill.getOrderId());
                break;
            }
            case "删除": {
                //删除
                showDialog(new DialogBuilder()
                        .setMessage("确认删除该运单吗？")
                        .setOkListener((dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            // Completion arrives in `onDeleteSuccess`, which reloads the list.
                            getViewModel().deleteConsignorOrder(waybill.getOrderId());
                        }));
                postViewEvent3("ssjgy_sc",waybill.getOrderId());
                break;
            }
            case "取消发布": {
                //取消发布
                getViewModel(BaseViewModel.class).execute(true, new ReqCheckCancelOrderTip(waybill.getOrderId()), new IResult<BaseRsp<RspCheckCancelOrderTip>>() {
                    @Override
                    public void onFail(HandleException ex) {
                        showDialogToast(ex.getMsg());
                    }

                    @Override
                    public void onSuccess(BaseRsp<RspCheckCancelOrderTip> result) throws Exception {
                        if (result.success()) {
                            RspCheckCancelOrderTip data = result.getData();
                            if (data != null && data.getCancelOrderFlag() != null && TextUtils.equals("1", data.getCancelOrderFlag())) {
                                showCheckCancelOrderTipDialog(waybill, data.getResultMsg());
                            } else {
                                showCancelPublishConfirmDialog(waybill);
                            }
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                });
                postViewEvent("tv_cancle_waybill", waybill.getOrderId());
                postViewEvent2("yd_wdfb", "yd_wdfb_qxfb", waybill.getOrderId());
                break;
            }
            case "修改运价": {
                WayBillModifyPriceActivity.jumpPage(getContext(), waybill.getOrderId());
                postViewEvent2("yd_wdfb", "yd_wdfb_yjxg", waybill.getOrderId());
                break;
            }
            case "发货单上传": {
                //发货单上传
                WaybillShipmentsActivity.start(getContext(), waybill.getOrderId());
                postViewEvent3("ssjgy_fhdsc",waybill.getOrderId());
                break;
            }
            case "变更装卸货范围": {
                //变更装卸货范围
                OrderChangeScopeInfoActivity.start(getContext(), waybill.getOrderId(),"1");
                postViewEvent2("yd_wdfb", "yd_wdfb_bgzxhfw", waybill.getOrderId());
                postViewEvent3("ssjgy_bgzxhfw",waybill.getOrderId());
                break;
            }
            case "押回单地址变更": {
                ReceiptAddressChangeActivity.start(this, waybill.getOrderId());
                break;
            }
            case "去回单": {
                ReturnedOrderConfirmListActivity.start(getContext(), 0, "");
                postViewEvent3("ssjgy_qhd",waybill.getOrderId());
                break;
            }
            case "上传通行证": {
                //上传通行证
                AMainServer.getPluginServer().openRNActivity(getActivity(), "OrderExcessPassFilePage","{\"orderId\":\""+waybill.getOrderId()+"\"}");
                break;
            }
            case "去结算": {
                SettlementApplicationListActivity.start(getContext(), 0, "");
                postViewEvent3("ssjgy_qjs",waybill.getOrderId());
                break;
            }
            case "设置自定义编号": {
                //设置自定义编号
                orderId = waybill.getOrderId();
                selfComment = waybill.getSelfComment();
                if (isJiDongAccount) {
                    getViewModel().queryJiDongOrderCode(waybill.getOrderId(), periodFlag);
                } else {
                    showDialog(1,false);
                }
                postViewEvent2("yd_wdfb", "yd_wdfb_szzdybh", waybill.getOrderId());
                postViewEvent3("ssjgy_szzdybh",waybill.getOrderId());
                break;
            }
            case "预估运输时间": {
                //预估运输时间
                new OrderEstimatedShippingTimeDialog(waybill.getOrderId(), getViewModel(BaseViewModel.class)).show(this);
                break;
            }
            case "查看司机报价":{
                IDeliverProvider provide = DeliverProvider.deliver;
                if (provide != null) {
                    provide.openDeliverNormalChooseDriverActivity(this, JsonUtil.toJson(waybill), 256);
                }
                break;
            }
            case "转非精选车源":{
                // The dialog returns the chosen dispatch end time, which is sent with the order
                // id. Success reloads the list and toasts the server message, and a failure shows
                // it in a dialog.
                TransferNormalWaybillDialog.instance(false, waybill.getDespatchEndStr(), time -> {
                    ReqChangeSelectedVehicleSource requester=new ReqChangeSelectedVehicleSource();
                    requester.setOrderId(waybill.getOrderId());
                    requester.setDespatchEnd(time);
                    BaseViewModel model = getViewModel(BaseViewModel.class);
                    model.execute(requester, result -> {
                        if(result.success()){
                            mSwipeRefreshMoreLayout.onAutoRefresh();
                            showToast(result.getMsg());
                        }else{
                            showDialogToast(result.getMsg());
                        }
                    });
                }, waybill.getOrderId()).show(this);

                ZStatistics.onViewClick("ydlby","ydlby_zfjxcy", "orderid", waybill.getOrderId());
                break;
            }
        }
    }

    /**
     * Rows whose `canAddPriceFlag` is true open the driver-quote chooser, and the rest open the
     * normal carrier chooser. Both pass the whole row as JSON and use request code 256, which
     * reloads on OK.
     */
    private void openChooseCarrier(EWaybill waybill) {
        if (StringUtil.isTrue(waybill.getCanAddPriceFlag())) {
            IDeliverProvider provide = DeliverProvider.deliver;
            if (provide != null) {
                provide.openDeliverNormalChooseDriverActivity(this, JsonUtil.toJson(waybill), 256);
            }
        } else {
            IDeliverProvider provide = DeliverProvider.deliver;
            if (provide != null) {
                provide.openDeliverNormalChooseActivity(this, JsonUtil.toJson(waybill), 256);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on OK only for the codes used in this class: 256 (carrier or quote choosers),
        // 257 (repeat order), 39 (single returned-order confirm) and 1000 (violation applying
        // detail).
        if ((requestCode == 256 || requestCode == 257 || requestCode == 39 || requestCode == 1000)
                && resultCode == Activity.RESULT_OK) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @RxBusEvent(from = "发新货成功")
    public void onEventNewGoodsSuccess(EventNewGoodsSuccess event) {
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }


    /**
     * Handles buttons on rows of query type "3". Cancel and negotiate log their events and call
     * `checkNospecify`, whose answer goes to `onViolateSuccess`.
     */
    private void onItemDelayShipment(EWaybill waybill, String b) {
        switch (b) {
            case "上传通行证": {
                //上传通行证
                AMainServer.getPluginServer().openRNActivity(getActivity(), "OrderExcessPassFilePage","{\"orderId\":\""+waybill.getOrderId()+"\"}");
                break;
            }
            case "查看定位": {
                //查看定位
                WaybillTrackingActivityNew.startUI(getContext(), waybill.getOrderId(),waybill.getPlateNumber());
                postViewEvent2("yd_dfh", "yd_dfh_ckdw", waybill.getOrderId());
                break;
            }
            case "合同补签": {
                //合同补签
                WaybillContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
                break;
            }
            case "变更信息":{
                OrderChangeDeliverInfoActivity.start(getContext(),waybill.getOrderId(),waybill.getOrderQueryType(),waybill.getModeType());
                postViewEvent2("yd_dfh", "yd_dfh_bgxx", waybill.getOrderId());
                postViewEvent3("ssjgy_bgxx",waybill.getOrderId());
                break;
            }
            case "修改运价":{
                WayBillModifyPriceActivity.jumpPage(getContext(),waybill.getOrderId());
                break;
            }
            case "联系司机": {
                //联系司机
                ELogin eLogin = CommServer.getUserServer().getLogin();
                if (eLogin != null) {
                    getConsultDialog(eLogin.getMobile(), waybill.getOrderId(), waybill.getConsignorUserId(), "6", waybill.getCarrierMobile()).show(this);
                }
                postViewEvent2("yd_dfh", "yd_dfh_lxsj", waybill.getOrderId());
                postViewEvent3("ssjgy_lxsj", waybill.getOrderId());
                break;
            }
            case "变更装卸货范围": {
                //变更装卸货范围
                OrderChangeScopeInfoActivity.start(getContext(), waybill.getOrderId(),"1");
                postViewEvent2("yd_dfh", "yd_dfh_bgzxhfw", waybill.getOrderId());
                postViewEvent3("ssjgy_bgzxhfw",waybill.getOrderId());
                break;
            }
            case "发货单上传": {
                //发货单上传
                WaybillShipmentsActivity.start(getContext(), waybill.getOrderId());
                postViewEvent2("yd_dfh", "yd_dfh_fhdsc", waybill.getOrderId());
                postViewEvent3("ssjgy_fhdsc",waybill.getOrderId());
                break;
            }
            case "押回单地址变更": {
                ReceiptAddressChangeActivity.start(this, waybill.getOrderId());
                break;
            }
            case "去回单": {
                ReturnedOrderConfirmListActivity.start(getContext(), 0, "");
                postViewEvent3("ssjgy_qhd",waybill.getOrderId());
                break;
            }
            case "去结算": {
                SettlementApplicationListActivity.start(getContext(), 0, "");
                postViewEvent3("ssjgy_qjs",waybill.getOrderId());
                break;
            }
            case "设置自定义编号": {
                //设置自定义编号
                orderId = waybill.getOrderId();
                selfComment = waybill.getSelfComment();
                if (isJiDongAccount) {
                    getViewModel().queryJiDongOrderCode(waybill.getOrderId(), periodFlag);
                } else {
                    showDialog(1,false);
                }
                postViewEvent2("yd_dfh", "yd_dfh_szzdybh", waybill.getOrderId());
                postViewEvent3("ssjgy_szzdybh",waybill.getOrderId());
                break;
            }
            case "取消/协商":
            case "取消/退订": {
                postViewEvent2("yd_dfh", "yd_dfh_wysq", waybill.getOrderId());
                postViewEvent3("ssjgy_wysq", waybill.getOrderId());
                getViewModel().checkNospecify(waybill);
                break;
            }
            case "协商费用":{
                getViewModel().checkNospecify(waybill);
                postViewEvent2("yd_dfh", "yd_dfh_wysq", waybill.getOrderId());
                postViewEvent3("ssjgy_wysq", waybill.getOrderId());
                break;
            }
            case "预估运输时间": {
                //预估运输时间
                new OrderEstimatedShippingTimeDialog(waybill.getOrderId(), getViewModel(BaseViewModel.class)).show(this);
                break;
            }
        }
    }

    /**
     * Handles buttons on rows of query type "4". Tracking, driver contact and custom numbering
     * match the other handlers, but log under this tab's page names.
     */
    private void onItemUnload(EWaybill waybill, String b) {
        switch (b) {
            case "上传通行证": {
                //上传通行证
                AMainServer.getPluginServer().openRNActivity(getActivity(), "OrderExcessPassFilePage","{\"orderId\":\""+waybill.getOrderId()+"\"}");
                break;
            }
            case "在途跟踪": {
                //在途跟踪
                WaybillTrackingActivityNew.startUI(getContext(), waybill.getOrderId(),waybill.getPlateNumber());
                postViewEvent2("yd_ysz", "yd_ysz_ztgz", waybill.getOrderId());
                break;
            }
            case "联系司机": {
                //联系司机
                ELogin eLogin = CommServer.getUserServer().getLogin();
                if (eLogin != null) {
                    getConsultDialog(eLogin.getMobile(), waybill.getOrderId(), waybill.getConsignorUserId(), "6", waybill.getCarrierMobile()).show(this);
                }
                postViewEvent2("yd_ysz", "yd_ysz_lxsj", waybill.getOrderId());
                postViewEvent3("ssjgy_lxsj",waybill.getOrderId());
                break;
            }
            case "变更装卸货范围": {
                //变更装卸货范围
                OrderChangeScopeInfoActivity.start(getContext(), waybill.getOrderId(),"1");
                postViewEvent2("yd_ysz", "yd_ysz_bgzxhfw", waybill.getOrderId());
                postViewEvent3("ssjgy_bgzxhfw",waybill.getOrderId());
                break;
            }
            case "发货单上传": {
                //发货单上传
                WaybillShipmentsActivity.start(getContext(), waybill.getOrderId());
                postViewEvent2("yd_ysz", "yd_ysz_fhdsc", waybill.getOrderId());
                postViewEvent3("ssjgy_fhdsc",waybill.getOrderId());
                break;
            }
            case "押回单地址变更": {
                ReceiptAddressChangeActivity.start(this, waybill.getOrderId());
                break;
            }
            case "去回单": {
                ReturnedOrderConfirmListActivity.start(getContext(), 0, "");
                postViewEvent3("ssjgy_qhd",waybill.getOrderId());
                break;
            }
            case "去结算": {
                SettlementApplicationListActivity.start(getContext(), 0, "");
                postViewEvent3("ssjgy_qjs",waybill.getOrderId());
                break;
            }
            case "设置自定义编号": {
                //设置自定义编号
                orderId = waybill.getOrderId();
                selfComment = waybill.getSelfComment();
                if (isJiDongAccount) {
                    getViewModel().queryJiDongOrderCode(waybill.getOrderId(), periodFlag);
                } else {
                    showDialog(1,false);
                }
                postViewEvent2("yd_ysz", "yd_ysz_szzdybh", waybill.getOrderId());
                postViewEvent3("ssjgy_szzdybh",waybill.getOrderId());
                break;
            }
            case "合同补签":{
                WaybillContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
                break;
            }
            case "取消/协商":
            case "取消/退订": {
                postViewEvent2("yd_ysz", "yd_ysz_wysq", waybill.getOrderId());
                postViewEvent3("ssjgy_wysq", waybill.getOrderId());
                getViewModel().checkNospecify(waybill);
                break;
            }
            case "协商费用":{
                getViewModel().checkNospecify(waybill);
                postViewEvent2("yd_ysz", "yd_ysz_wysq", waybill.getOrderId());
                postViewEvent3("ssjgy_wysq", waybill.getOrderId());
                break;
            }
            case "修改运价":{
                WayBillModifyPriceActivity.jumpPage(getContext(),waybill.getOrderId());
                break;
            }
            case "变更信息":{
                OrderChangeDeliverInfoActivity.start(getContext(),waybill.getOrderId(),waybill.getOrderQueryType(),waybill.getModeType());
                postViewEvent2("yd_ysz", "yd_ysz_bgxx", waybill.getOrderId());
                postViewEvent3("ssjgy_bgxx",waybill.getOrderId());
                break;
            }
            case "预估运输时间": {
                //预估运输时间
                new OrderEstimatedShippingTimeDialog(waybill.getOrderId(), getViewModel(BaseViewModel.class)).show(this);
                postViewEvent2("yd_ysz", "yd_ysz_ygyssj", waybill.getOrderId());
                break;
            }
        }
    }

    /**
     * Fallback handler for every row whose query type is not "2", "3" or "4".
     */
    private void onItemComplete(EWaybill waybill, String b) {
        switch (b) {
            case "合同补签":{
                WaybillContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
                break;
            }
            case "修改运价":{
                WayBillModifyPriceActivity.jumpPage(getContext(),waybill.getOrderId());
                break;
            }
            case "变更装卸货范围": {
                //变更装卸货范围
                OrderChangeScopeInfoActivity.start(getContext(), waybill.getOrderId(),"1");
                postViewEvent3("ssjgy_bgzxhfw",waybill.getOrderId());
                break;
            }
            case "变更信息":{
                OrderChangeDeliverInfoActivity.start(getContext(),waybill.getOrderId(),waybill.getOrderQueryType(),waybill.getModeType());
                postViewEvent2("yd_ywc", "yd_ywc_bgxx", waybill.getOrderId());
                postViewEvent3("ssjgy_bgxx",waybill.getOrderId());
                break;
            }
            case "押回单地址变更": {
                ReceiptAddressChangeActivity.start(this, waybill.getOrderId());
                break;
            }
            case "去回单": {
                // A `backStatus` of "3" opens the single returned-order confirm screen with a
                // config that hides the row buttons and shows the all-select, pending, rejected
                // and breach controls. Other statuses open the returned-order list.
                if (TextUtils.equals(waybill.getBackStatus(),"3")){
                    OperationConfig config = new OperationConfig();
                    config.setShowItemBottomButton(View.GONE);
                    config.setShowAllSelectOrderLayout(View.VISIBLE);
                    config.setShowWaitingForProcessingButton(View.VISIBLE);
                    config.setShowRejectedButton(View.VISIBLE);
                    config.setShowApplyBreachOfContractBtn(View.VISIBLE);
                    config.setHoverItemBottomButton(true);
                    startSingleReturnedOrderConfirmActivityV2(waybill.getOrderId(), waybill.getDetailId(), "3", config);
                }else {
                    ReturnedOrderConfirmListActivity.start(getContext(), 0, "");
                }
                postViewEvent2("yd_ywc", "yd_ywc_qhd", waybill.getOrderId());
                postViewEvent3("ssjgy_qhd", waybill.getOrderId());
                break;
            }
            case "去结算": {
                SettlementApplicationListActivity.start(getContext(), 0, "");
                postViewEvent3("ssjgy_qjs",waybill.getOrderId());
                postViewEvent2("yd_ywc", "yd_ywc_qjs", waybill.getOrderId());
                break;
            }
            case "设置自定义编号": {
                //设置自定义编号
                orderId = waybill.getOrderId();
                selfComment = waybill.getSelfComment();
                if (isJiDongAccount) {
                    getViewModel().queryJiDongOrderCode(waybill.getOrderId(), periodFlag);
                } else {
                    showDialog(1,false);
                }
                postViewEvent2("yd_ywc", "yd_ywc_szzdybh", waybill.getOrderId());
                postViewEvent3("ssjgy_szzdybh",waybill.getOrderId());
                break;
            }
            case "取消/协商":
            case "取消/退订": {
                postViewEvent2("yd_ywc", "yd_ywc_wysq", waybill.getOrderId());
                postViewEvent3("ssjgy_wysq", waybill.getOrderId());
                getViewModel().checkNospecify(waybill);
                break;
            }
            case "评价": {
                // The plugin server is null-checked here, unlike in the other branches that call
                // it directly.
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpEvaluate(getContext(), waybill.getOrderId());
                }
                break;
            }
            case "查看评价": {
                //查看评价
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpEvaluateDetails(getContext(), waybill.getOrderId());
                }
                break;
            }
            case "轨迹回放": {
                WaybillTrackingActivityNew.startUI(getContext(), waybill.getOrderId(),waybill.getPlateNumber());
                postViewEvent2("yd_ywc", "yd_ywc_gjhf", waybill.getOrderId());
                postViewEvent3("ssjgy_gjhf", waybill.getOrderId());
                break;
            }
            case "协商费用":{
                getViewModel().checkNospecify(waybill);
                postViewEvent2("yd_ywc", "yd_ywc_wysq", waybill.getOrderId());
                postViewEvent3("ssjgy_wysq", waybill.getOrderId());
                break;
            }
            case "联系司机": {
                //联系司机
                ELogin eLogin = CommServer.getUserServer().getLogin();
                if (eLogin != null) {
                    getConsultDialog(eLogin.getMobile(), waybill.getOrderId(), waybill.getConsignorUserId(), "6", waybill.getCarrierMobile()).show(this);
                }
                postViewEvent2("yd_ywc", "yd_ywc_lxsj", waybill.getOrderId());
                postViewEvent3("ssjgy_lxsj", waybill.getOrderId());
                break;
            }
            case "预估运输时间": {
                //预估运输时间
                new OrderEstimatedShippingTimeDialog(waybill.getOrderId(), getViewModel(BaseViewModel.class)).show(this);
                break;
            }
        }
    }

    /**
     * The extras use the keys shown here. The result comes back with request code 39, which
     * `onActivityResult` treats as a reason to reload.
     */
    private void startSingleReturnedOrderConfirmActivityV2(String orderId, String detailId, String returnedOrderQueryType, OperationConfig config) {
        Intent intent = new Intent(getActivity(), SingleReturnedOrderConfirmActivityV2.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailId", detailId);
        intent.putExtra("RETURNED_ORDER_QUERY_TYPE", returnedOrderQueryType);
        intent.putExtra("OPERATION_CONFIG", config);
        startActivityForResult(intent, 39);
    }

    @RxBusEvent(from = "修改运价")
    public void onModifyPriceSuccess(RxBusModifyOrder event) {

        // The bus handlers below reload only when the event reports success.
        if (event.getSuccess()) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @RxBusEvent(from = "收货")
    public void returnRxAgreeAdjust(RxAgreeAdjust event) {
        if (event.getSuccess()) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @RxBusEvent(from = "刷新列表")
    public void onNeedRefresh(RxBusReFreshOrderList event) {
        if (event.getSuccess()) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    private void showCancelPublishConfirmDialog(EWaybill waybill) {
        showDialog(new DialogBuilder()
                .setMessage("确认取消发布吗？")
                .setOkListener((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    getViewModel().cancelConsignorOrder(waybill.getOrderId());
                }));
    }

    private void showCheckCancelOrderTipDialog(EWaybill waybill, String message) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        // An empty server message falls back to the default confirm question, so the dialog never
        // shows blank text.
        dialogBuilder.setMessage(TextUtils.isEmpty(message) ? "确认取消发布吗？" : message);
        dialogBuilder.setCancelTextListener("暂不取消", (dialog, which) -> dialog.dismiss());
        dialogBuilder.setOKTextListener("确认取消", (dialog, which) -> {
            dialog.dismiss();
            getViewModel().cancelConsignorOrder(waybill.getOrderId());
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch(tag = "违约申请检查")
    public void onViolateSuccess(boolean success, EWaybill waybill) {
        if (success) {
            OrderViolateListActivity.startContentUI(getActivity(), waybill.getOrderId(),waybill.getSpecifyFlag(),waybill.getGoodsSource());
        } else {
            if (waybill.isTmsOrder()) {
                OrderViolateAddTMSActivity.startContentUI(getActivity(), waybill.getOrderId(), false, waybill.getSpecifyFlag(), waybill.getGoodsSource(),1001);
            } else {
                getViewModel().execute(true, new ReqQueryBreachUserName(waybill.getOrderId()), new IResultSuccess<BaseRsp<EBreachUserName>>() {
                    @Override
                    public void onSuccess(BaseRsp<EBreachUserName> result) throws Exception {
                        if (result.success()) {
                            if (result.getData().isPlatformSelected()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("orderId", waybill.getOrderId());
                                AMainServer.getPluginServer().openRNActivity(getActivity(), "BreachStart", JsonUtil.toJson(map));
                            } else {
                                OrderViolateAddActivity.startContentUI(getActivity(), waybill.getOrderId(), false, waybill.getSpecifyFlag(), waybill.getGoodsSource(),waybill.getButtons().isNegotiateFee(),1001);
                            }
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                });
            }
        }
    }

    @LiveDataMatch
    public void queryDispatchMobile(RespQueryDispatchMobile data) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        View view = getActivity().getLayoutInflater().inflate(R.layout.custom_phone_dialog, null);
        TextView textView = view.findViewById(R.id.tvContent);
        EditText editText = view.findViewById(R.id.et_phone);
        editText.setText(data.getDelistConsultMobile());

        dialogBuilder.setTitle("提示");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtil.callPhoneSoon(getActivity(), data.getDispatchMobile());
            }
        });
        textView.setText(Html.fromHtml("请在下方留下您的联系方式，您的<br />运单专属调度人员<font color='#5086FC'> " + data.getDispatchMobile() + "</font>会<br />与您联系。"));
        View ly_weixin = view.findViewById(R.id.ly_weixin);
        ly_weixin.setVisibility(TextUtils.isEmpty(data.getActivityId()) ? View.GONE : View.VISIBLE);
        ly_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity id is appended to the mini-program path as part of the `urlIdData`
                // query value.
                String weixinUri = "/pages/index/index?urlIdData=ims_ent_wechat_activity," + data.getActivityId() + "&form=Android&type=Cargo";
                AMainServer.getPluginServer().openWeiXinChat(getContext(), weixinUri);
            }
        });
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setHideCancel(false);
        dialogBuilder.setCancelTextListener("取消", (dialog, which) -> dialog.dismiss());
        dialogBuilder.setOKTextListener("确认", (dialog, which) -> {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                showToast("请输入联系方式");
                return;
            }
            getViewModel().helpMatchVehicle(mData.getOrderId(), data.getDispatchMobile(), editText.getText().toString().trim(), data.getDispatchId());
            dialog.dismiss();
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void queryConsignorConfirmPayMoney(RespConsignorConfirmPayMoney data) {
        OrderPayBillDialog orderPayBillDialog = new OrderPayBillDialog(data.getMoney());
        orderPayBillDialog.setPayBlock((dialog, i) -> {
            getViewModel(WaybillModel.class).execute(false, new ReqTmsConsignorConfirmPay(mData.getOrderId()), rsp -> {
                if (rsp.success()) {
                    showDialog(new DialogBuilder()
                            .setTitle("提交成功")
                            .setMessage(rsp.getMsg())
                            .setOKTextListener("复制网站", (dialog1, i1) -> {
                                dialog1.dismiss();
                                UtilTool.setCopyText(getActivity(), "", rsp.getData().getPayUrl());
                                showToast("复制成功");
                            }));
                } else {
                    if (TextUtils.equals("2619", rsp.getCode())) {
                        showOpenAccountDialog(rsp.getData() == null || rsp.getData().getNdOpenAccountInfo() == null ? null : rsp.getData().getNdOpenAccountInfo().getChannelDesc());
                    } else if (TextUtils.equals("2620", rsp.getCode())) {
                        showCarrierOpenAccountTipDialog(rsp.getData() == null || rsp.getData().getNdOpenAccountInfo() == null ? null : rsp.getData().getNdOpenAccountInfo().getChannelDesc());
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
                }
            });
            return null;
        });
        orderPayBillDialog.show(this);
    }

    private void showCarrierOpenAccountTipDialog(String channelDesc) {
        new CarrierOpenAccountTipDialog()
                .setChannelDesc(channelDesc)
                .setOnKnowClickListener(dialog -> {
                    dialog.dismiss();
                    return null;
                }).show(this);
    }

    private void showOpenAccountDialog(String channelDesc) {
        new ConsignorOpenAccountDialog()
                .setChannelDesc(channelDesc)
                .setOnGuideClickListener(dialog -> {
                    long time = System.currentTimeMillis();
                    // The current time goes in the `_t` query parameter, so each open uses a
                    // distinct URL.
                    String url = HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + time + "#/imageGuide?type=1&isFirst=1";
                    X5WebActivity.start(requireActivity(), url, "开户操作指引");
                    dialog.dismiss();
                    return null;
                })
                .setOnCancelClickListener(dialog -> {
                    dialog.dismiss();
                    return null;
                })
                .setOnOpenAccountClickListener(dialog -> {
                    if (getActivity() != null) {
                        AMainServer.getPluginServer().openRNActivity(getActivity(), "WalletScreenPage");
                    }
                    dialog.dismiss();
                    return null;
                })
                .show(this);
    }

    @LiveDataMatch
    public void helpMatchVehicleSuccess(){
       showToast("操作成功");
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * Called by the host for text search. `title` is sent only for non-JiDong accounts.
     */
    public void search(String text) {
        this.title = text;
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * True between the dialog asking to re-query codes and the next result. While set,
     * `showDialog(PageList, boolean)` feeds the new data to the open dialog instead of creating
     * another.
     */
    private boolean jdDialogUpdateTag = false;

    @LiveDataMatch(tag = "冀东--修改自定义编号")
    public void onEditSelfCommentSuccess(String msg) {
        showToast(msg);
        if (selectJiDongOrderCodeDialog != null) {
            selectJiDongOrderCodeDialog.dismiss();
        }
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch(tag = "冀东--批量修改自定义编号")
    public void onBatchEditSelfCommentSuccess(String msg) {
        showToast(msg);
        if (selectJiDongOrderCodeDialog != null) {
            selectJiDongOrderCodeDialog.dismiss();
        }
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "冀东--修改其他自定义编号")
    public void onRxUserInfoSuccess(EJiDongOrderCodeHandle eJiDongOrderCodeHandle) {
        if (TextUtils.equals(eJiDongOrderCodeHandle.getHandel(),"refresh")){
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }
    @LiveDataMatch
    public void onCancelConsignorOrder(){
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onCancelConsignorOrderTms() {
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "刷新 运单 数据")
    public void onEventRefreshWaybillList(EventRefreshWaybillList event) {
        // Reloads when the event names this tab's query type, or "WaybillDetailFragment", which
        // every tab accepts.
        String queryType = event.getQueryType();
        if (this.queryType.equals(queryType) || TextUtils.equals("WaybillDetailFragment", queryType)) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }
    @LiveDataMatch
    public void onDeleteSuccess(){
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch(tag = "冀东--查询采购订单号")
    public void queryJiDongOrderCodeSuccess(PageList<EJiDongOrderCode> data) {
        showDialog(data,false);
    }

    @LiveDataMatch(tag = "冀东--查询采购订单号--批量")
    public void queryJiDongOrderCodeBatchSuccess(PageList<EJiDongOrderCode> data) {
        showDialog(data,true);
    }
    private SelectJiDongOrderCodeDialog selectJiDongOrderCodeDialog;
    private boolean isJiDongAccount;

    @LiveDataMatch(tag = "冀东账号判断")
    public void showJiDongMenu(boolean isJD) {
        isJiDongAccount = isJD;
        waybillAdapter.setJiDongFlag(isJD);
    }

    @LiveDataMatch(tag = "批量删除运单")
    public void deleteBatchOrderSuccess(String msg) {
        showToast(msg);
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    private void showDialog(PageList<EJiDongOrderCode> data, boolean isBatch) {
        // An "其他" entry is appended to the returned list itself before display. Without the update
        // tag, a new dialog and listener are created and shown. When the dialog asks for an
        // update, the tag is set and codes are queried again. The next result takes the else
        // branch: the same dialog gets the new list, "更新成功!" is shown, and the tag is cleared.
        EJiDongOrderCode eJiDongOrderCode = new EJiDongOrderCode();
        eJiDongOrderCode.setOrderCode("其他");
        data.getRootArray().add(eJiDongOrderCode);
        if (!jdDialogUpdateTag) {
            selectJiDongOrderCodeDialog = new SelectJiDongOrderCodeDialog();
        }
        if (!jdDialogUpdateTag) {
            selectJiDongOrderCodeDialog.setListener(new SelectJiDongOrderCodeDialog.SelectJiDongOrderCodeDialogListener() {
                @Override
                public void selectItem(String text, boolean isBatch) {
                    if (containsEmoji(text)){
                        showDialogToast("请不要输入表情符号！");
                        return;
                    }
                    // Batch edits strip the trailing comma left by `showSelectNum` and send
                    // `periodFlag` as well. Single edits send the one id from `orderId`.
                    if (isBatch){
                        if (WaybillListFragment.this.orderId.endsWith(",")) {
                            WaybillListFragment.this.orderId = WaybillListFragment.this.orderId.substring(0, WaybillListFragment.this.orderId.length()-1);
                        }
                        getViewModel().batchEditSelfComment(WaybillListFragment.this.orderId, text,periodFlag);
                    }else {
                        getViewModel().editSelfComment(WaybillListFragment.this.orderId, text);
                    }
                }

                @Override
                public void noSelect() {
                    showDialogToast("请选择自定义编号");
                }

                @Override
                public void isUpdate(boolean isUpdate) {
                    if (isUpdate) {
                        jdDialogUpdateTag = isUpdate;
                        getViewModel().queryJiDongOrderCode(orderId, periodFlag);
                    }
                }
            }).setData(data, orderId, 1, isBatch,periodFlag).show(getActivity());
        } else {
            showToast("更新成功!");
            jdDialogUpdateTag = false;
            selectJiDongOrderCodeDialog.setData(data, orderId, 1, isBatch,periodFlag);
        }
    }
    /**
     * `num` is the count of orders being numbered. Single edits pre-fill the current
     * `selfComment`, and batch edits start empty. The save path rejects emoji, then strips the
     * trailing comma for batches before the batch edit call.
     */
    private void showDialog(int num, boolean isBatch) {
        WayBillCustomNumberingDialog.instance(isBatch, num, isBatch ? null : selfComment, (content, isJdBatchEdit) -> {
            if (containsEmoji(content)){
                showDialogToast("请不要输入表情符号！");
                return;
            }
            if (isJdBatchEdit){
                if (WaybillListFragment.this.orderId.endsWith(",")) {
                    WaybillListFragment.this.orderId = WaybillListFragment.this.orderId.substring(0, WaybillListFragment.this.orderId.length()-1);
                }
                getViewModel().batchEditSelfComment(WaybillListFragment.this.orderId, content,periodFlag);
            }else {
                getViewModel().editSelfComment(WaybillListFragment.this.orderId, content);
            }
        }).show(this);
    }
    /**
     * Walks UTF-16 units. A high surrogate is combined with the next unit into a code point, and
     * for example 0xD83D,0xDE00 gives 0x3D*0x400 + 0x200 + 0x10000 = 0x1F600, inside
     * 0x1D000–0x1F77F, so it returns true. Other units are checked against fixed ranges and single
     * values, with 0x263B left out of the 0x2100–0x27FF range. Any unit followed by U+20E3 also
     * counts. An empty string returns false.
     */
    public boolean containsEmoji(String source){
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {    //高代理项，与下一个字符合成码点后判断范围
                if (source.length()>1){
                    int codePoint1 =  source.charAt(i + 1);
                    int uc = ((codePoint - 0xD800) * 0x400) + (codePoint1 - 0xDC00) + 0x10000;
                    if (uc >=0x1D000 && uc <=0x1F77F){
                        return true;
                    }
                }
            }else {
                if ((codePoint >= 0x2100 && codePoint <= 0x27FF) && codePoint != 0x263b) {
                    return true;
                }else if (codePoint >= 0x2B05 && codePoint <= 0x2b07) {
                    return true;
                }else if (codePoint >= '\u2934' && codePoint <= '\u2935') {
                    return true;
                }else if (codePoint >= '\u3297' && codePoint <= '\u3299') {
                    return true;
                }else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b
                        || codePoint == 0x2b50 || codePoint == 0x231a ) {
                    return true;
                }else if (source.length() > 1) {
                    if (i < source.length() - 1) {
                        int keyCode = source.charAt(i + 1);
                        if (keyCode == 0x20e3) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ticking all-select selects every loaded row and copies them into `selectList`. Unticking
        // clears both and hides the bar. Either way the counter and `orderId` are rebuilt.
        if (id == R.id.cb_all_select) {
            if (cb_all_select.isChecked()) {
                waybillAdapter.selectAll();
                selectList.clear();
                selectList.addAll(waybillAdapter.getData());
                showSelectNum();
            } else {
                waybillAdapter.unSelectAll();
                selectList.clear();
                showSelectNum();
                rl_all_select.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_setting) {
            //设置自定义编号
            String noPermissionTip = ChildPermission.checkButtonPermission("批量设置自定义编号");
            if (!TextUtils.isEmpty(noPermissionTip)) {
                showDialogToast(noPermissionTip);
                return;
            }
            if (isJiDongAccount) {
                if (WaybillListFragment.this.orderId.endsWith(",")) {
                    WaybillListFragment.this.orderId = WaybillListFragment.this.orderId.substring(0, WaybillListFragment.this.orderId.length()-1);
                }
                getViewModel().queryJiDongOrderCodeBatch(WaybillListFragment.this.orderId, periodFlag);
            } else {
                showDialog(selectList.size(), true);
            }
        } else if (id == R.id.tvDeleteBatch) {
            // Checks the permission and requires at least one selected row. It then builds the
            // request from every selected id, while the prompt counts the rows whose delete button
            // is enabled. Confirming calls `deleteBatchOrder`, which is answered by
            // `deleteBatchOrderSuccess`.
            String noPermissionTip = ChildPermission.checkButtonPermission("批量删除");
            if (!TextUtils.isEmpty(noPermissionTip)) {
                showDialogToast(noPermissionTip);
                return;
            }
            ReqDeleteBatchOrder request = new ReqDeleteBatchOrder();
            List<String> canOperation = new ArrayList<>();
            List<String> all = new ArrayList<>();
            if (selectList == null || selectList.size() == 0) {
                showToast("请选择运单");
                return;
            }
            for (int i = 0; i < selectList.size(); i++) {
                EWaybill item = selectList.get(i);
                if (item.getButtons().isDelete()) {
                    canOperation.add(item.getOrderId());
                }
                all.add(item.getOrderId());
            }
            request.setOrderIds(all);
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("是否批量删除" + canOperation.size() + "条运单?\n删除后的运单可在pc端回收站查看");
            dialogBuilder.setOkListener((dialog, which) -> {
                getViewModel().deleteBatchOrder(request);
                dialog.dismiss();
            });
            showDialog(dialogBuilder);
        }
    }

    /**
     * Uses the fragment's full class name as the page and "SimpleName#event" as the event name.
     */
    private void postViewEvent(String event, String orderId) {
        ZStatistics.onViewClick(getClass().getName(), getClass().getSimpleName() + "#" + event, "orderid", orderId);
    }

    private void postViewEvent2(String page, String event, String orderId) {
        ZStatistics.onViewClick(page, event, "orderid", orderId);
    }

    /**
     * Logs only when the statistics library reports an active source page; otherwise the click is
     * dropped.
     */
    private void postViewEvent3(String event, String orderId) {
        String sourcePage = ZStatistics.getActiveSourcePage();
        if (!TextUtils.isEmpty(sourcePage)) {
            ZStatistics.onViewClick(sourcePage, event, "orderid", orderId);
        }
    }

    @Override
    public void onRefresh() {
        // The host may call this before `initData` has created the layout, so the null check
        // avoids a crash.
        if(mSwipeRefreshMoreLayout!=null){
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @LiveDataMatch
    public void onQueryChangeState(BaseRsp<RspQueryChangeState> rsp){
        OrderChangeDeliverInfoActivity.start(getContext(), mData.getOrderId(),mData.getOrderCurrentStateId(),true,mData.getModeType());
    }

    @RxBusEvent(from = "tms取消变更")
    public void onEvent(RxChangeCancel rxChangeCancel) {
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }
}
