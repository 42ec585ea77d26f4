/*
 * Screen listing breach applications for one order, with paging, per-item actions and an add
 * button. Static starters put the order id and optional flags into the Intent, and onCreate reads
 * them, wires the list and triggers the first load and a user-name query. View-model results come
 * back through LiveDataMatch methods, which refresh the list or navigate. The modeType from the
 * user-name result decides the button label and which add screen opens. Child screens started with
 * request codes 1000 and 1001 cause a reload when they return RESULT_OK.
 */
package com.zalravo.cargo_owner.order.violate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity;
import com.zalravo.cargo_owner.order.violate.adapter.OrderViolateAdapter1Apply;
import com.zalravo.cargo_owner.order.violate.dialog.RetractBreachApplyDialog;
import com.zalravo.cargo_owner.order.violate.model.OrderViolateDetail1Model;
import com.zalravo.cargo_owner.order.violate.model.OrderViolateListModel;
import com.zalravo.cargo_owner.order.violate.req.EBreachUserName;
import com.zalravo.cargo_owner.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.cargo_owner.order.violate.req.RspBreachApplyItem;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

import java.util.HashMap;
import java.util.Map;

public class OrderViolateListActivity extends AbstractLifecycleActivity<OrderViolateListModel> {

    private Button bt_add;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    String orderId;
    /**
     * Read from the "checkStop" extra, defaulting to false, and passed on to both add screens.
     */
    boolean checkStop;
    private AppToolber appToolber;
    private String specifyFlag = "", goodsSource = "";

    public static void startContentUI(Context context, String orderId, String specifyFlag, String goodsSource) {
        Intent intent = new Intent(context, OrderViolateListActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("specifyFlag", specifyFlag);
        intent.putExtra("goodsSource", goodsSource);
        context.startActivity(intent);
    }

    public static void startContentUI(Context context, String orderId) {
        Intent intent = new Intent(context, OrderViolateListActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    //不显示新增按钮
    public static void startNoAdd(Context context, String orderId) {
        Intent intent = new Intent(context, OrderViolateListActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("noAdd", true);
        context.startActivity(intent);
    }

    public static void startContentUI(Context context, String orderId, boolean travel) {
        Intent intent = new Intent(context, OrderViolateListActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("checkStop", travel);
        context.startActivity(intent);
    }

    public static void startContentUI(Context context, String orderId, String specifyFlag, String goodsSource, boolean travel) {
        Intent intent = new Intent(context, OrderViolateListActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("specifyFlag", specifyFlag);
        intent.putExtra("goodsSource", goodsSource);
        intent.putExtra("checkStop", travel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_violate_list_activity);
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg));
        orderId = getIntent().getStringExtra("orderId");
        checkStop = getIntent().getBooleanExtra("checkStop", false);
        // Starters that omit these extras leave specifyFlag and goodsSource null, replacing the ""
        // defaults.
        specifyFlag = getIntent().getStringExtra("specifyFlag");
        goodsSource = getIntent().getStringExtra("goodsSource");
        boolean noAdd = getIntent().getBooleanExtra("noAdd", false);
        appToolber = findViewById(R.id.appToolber);
        bt_add = findViewById(R.id.bt_add);
        // Tapping only asks the view model to check. Navigation to an add screen happens in
        // onCheckAddSuccess.
        bt_add.setOnClickListener(v ->
                getViewModel().checkAddBreachApply(orderId)
        );
        bt_add.setVisibility(noAdd ? View.GONE : View.VISIBLE);

        swipeRefreshMoreLayout = findViewById(R.id.swipe_refresh_more_layout);
        swipeRefreshMoreLayout.setAdapter(new OrderViolateAdapter1Apply(false), true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        // Item taps open the detail screen with request code 1000, so a RESULT_OK return reloads
        // the list in onActivityResult.
        swipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                OrderViolateDetailApplyingActivity.start(OrderViolateListActivity.this, (RspBreachApplyItem) adapter.getItem(position), 1000);
            }
        });
        // Each page number from the layout goes to queryPage with this order id. The page comes
        // back through onPageSuccess.
        swipeRefreshMoreLayout.setOnLoadListener2(page -> getViewModel().queryPage(page, orderId));
        swipeRefreshMoreLayout.addOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks are dispatched by view id. btn_detail and tv_handle both open the same
            // detail screen with code 1000.
            RspBreachApplyItem item = (RspBreachApplyItem) adapter.getData().get(position);
            if (view.getId() == R.id.btn_detail) {
                OrderViolateDetailApplyingActivity.start(this, item, 1000);
            } else if (view.getId() == R.id.tv_order_value) {
                WaybillDetailActivity.start(this, item.getOrderId());
            } else if (view.getId() == R.id.tv_cancel) {
                RetractBreachApplyDialog retractBreachApplyDialog = new RetractBreachApplyDialog(this);
                // Confirming the dialog retracts through the OrderViolateDetail1Model view model,
                // passing the chosen reason and description and "" as the third argument.
                retractBreachApplyDialog.setOnConfirmListener((retractReason, retractDesc) -> {
                    getViewModel(OrderViolateDetail1Model.class).retractBreachApply(item.getOrderId(), item.getBreachApplyId(), "", retractReason, retractDesc);
                    return null;
                });
                retractBreachApplyDialog.show();
            } else if (view.getId() == R.id.tv_handle) {

                OrderViolateDetailApplyingActivity.start(this, item, 1000);
            } else if (view.getId() == R.id.tv_apply) {
                getViewModel(OrderViolateDetail1Model.class).applyPlatformIntervention(item.getBreachApplyId());
            }
        });

        // Starts the first page load. The user-name query below runs alongside it and fills
        // modeType.
        swipeRefreshMoreLayout.onAutoRefresh();

        getViewModel().queryBreachUserName(orderId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 comes from the detail screens and 1001 from both add screens. Other codes, or
        // a cancelled result, leave the list as it is.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1000 || requestCode == 1001)) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @LiveDataMatch
    public void onRetractBreachApply() {
        showToast("取消申请成功");
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onBreachUserNameSuccess(EBreachUserName data) {
        modeType = data.getModeType();
        // For modeType "1" or "2" the button is labelled for breach or unsubscribe; any other
        // value, including null, gets the plain breach label.
        bt_add.setText(TextUtils.equals("1", modeType) || TextUtils.equals("2", modeType) ? "新增违约/退订" : "新增违约申请");
    }

    /**
     * Stays null until onBreachUserNameSuccess runs. A null value sends onCheckAddSuccess to its
     * else branch.
     */
    public String modeType;

    @LiveDataMatch(tag = "可以新增违约")
    public void onCheckAddSuccess() {
        // Mode "1" or "2" opens the TMS add screen directly. Otherwise the user name is queried
        // again, so the choice does not rely on modeType having arrived.
        if (TextUtils.equals("1", modeType) || TextUtils.equals("2", modeType)) {
            OrderViolateAddTMSActivity.startContentUI(this, orderId, checkStop, specifyFlag, goodsSource, 1001);
        } else {
            getViewModel().execute(true, new ReqQueryBreachUserName(orderId), new IResultSuccess<BaseRsp<EBreachUserName>>() {
                @Override
                public void onSuccess(BaseRsp<EBreachUserName> baseRsp) throws Exception {
                    if (baseRsp.success()) {
                        //平台承运
                        if (baseRsp.getData().isPlatformSelected()) {
                            Map<String, String> params = new HashMap<>();
                            params.put("orderId", orderId);
                            AMainServer.getPluginServer().openRNActivity(OrderViolateListActivity.this, "BreachStart", JsonUtil.toJson(params));
                        } else {
                            OrderViolateAddActivity.startContentUI(OrderViolateListActivity.this, orderId, checkStop, specifyFlag, goodsSource, false, 1001);
                        }
                    } else {
                        // A failed query shows the server message and opens no add screen.
                        showDialogToast(baseRsp.getMsg());
                    }
                }
            });
        }

    }

    @LiveDataMatch(tag = "申请平台介入")
    public void onApplyPlatformIntervention(String msg) {
        showDialogToast(msg);
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch(tag = "分页")
    public void onPageSuccess(PageList<RspBreachApplyItem> datas) {
        swipeRefreshMoreLayout.onRefreshCompale(datas);
    }
}
