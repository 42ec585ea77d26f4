/*
 * Shows a waybill's status nodes in a pull-to-refresh list. onCreate builds the list inside the
 * inflated fragment layout, wires every load to WaybillStatusModel.queryStatus for the intent's
 * order id, and starts the first load. The model's result comes back through
 * onWaybillStatusSuccess, which hands the page to the list. The order id is read once, so every
 * refresh asks for the same waybill.
 */
package com.zalravo.cargo_owner.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.detail.adapter.WaybillStatusAdapter;
import com.zalravo.cargo_owner.order.detail.bean.EWaybillStatus;
import com.zalravo.cargo_owner.order.detail.model.WaybillStatusModel;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * The nodes of one waybill (published, dealt, shipped, unloaded, receipt, settlement, done), as the detail page's
 * "view order nodes" opens them; nodes not reached yet follow in grey.
 */
public class WaybillStatusActivity extends AbstractLifecycleActivity<WaybillStatusModel> {

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, WaybillStatusActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_status_activity);
        FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // The fragment layout must be inflated into frame_layout before the lookups below, since
        // swipeRefreshMoreLayout lives inside it.
        LayoutInflater.from(this).inflate(R.layout.order_waybill_status_fragment, frameLayout, true);
        String orderId = getIntent().getStringExtra("orderId");
        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);
        swipeRefreshMoreLayout.setAdapter(new WaybillStatusAdapter(), false);
        // the detail page names no query type
        swipeRefreshMoreLayout.setOnLoadListener2(page -> getViewModel().queryStatus(orderId, null));
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onWaybillStatusSuccess(PageList<EWaybillStatus> data) {
        // Hands the nodes to the list. Every load asks for the whole list, since the page number
        // the load listener receives is never used.
        swipeRefreshMoreLayout.onRefreshCompale(data);
    }
}
