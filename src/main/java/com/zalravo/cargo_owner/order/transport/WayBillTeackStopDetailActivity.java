package com.zalravo.cargo_owner.order.transport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.transport.adapter.WayBillTeackStopDetail;
import com.zalravo.cargo_owner.order.transport.model.TransportModel;
import com.zalravo.cargo_owner.order.transport.model.req.ReqQueryTrajectoryStopLocation;
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocation;
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocationChildV1;

import java.util.List;

/**
 * 运单停留点明细
 */

public class WayBillTeackStopDetailActivity extends AbstractLifecycleActivity<TransportModel> {

    private RecyclerView recycleview;
    List<RspQueryTrajectoryStopLocationChildV1> list;
    private WayBillTeackStopDetail mAdapter;
    private String selectTime;
    private String orderId;

    /**
     * @param orderId    运单编号
     * @param selectTime 时间
     */
    public static void start(Context context, String orderId, String selectTime) {
        // The extra keys must match those read in initView.
        Intent intent = new Intent(context, WayBillTeackStopDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("selectTime", selectTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_bill_teack_stop_detail_activity);
        // initView reads orderId and selectTime from the intent, so it must run before initData
        // sends the query.
        initView();
        initData();
    }

    private void initData() {
        getViewModel().queryTrajectoryStopLocation(new ReqQueryTrajectoryStopLocation(orderId, selectTime));
    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        selectTime = getIntent().getStringExtra("selectTime");
        recycleview = (RecyclerView) findViewById(R.id.recycleview);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before the query starts, so the result always has a target.
        mAdapter = new WayBillTeackStopDetail(this);
        recycleview.setAdapter(mAdapter);
    }

    @LiveDataMatch
    public void onQueryTrajectoryStopLocationSuccess(RspQueryTrajectoryStopLocation stopLocation){
        mAdapter.setData(stopLocation.getTrajectoryStopList());
    }

}
