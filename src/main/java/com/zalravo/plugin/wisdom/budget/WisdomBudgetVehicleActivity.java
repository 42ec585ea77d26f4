/*
 * Screen for picking vehicles from a paged grid and returning the choice to the caller. Pages of
 * 20 are requested through WisdomBudgetVehicleModle.queryVehicle as the list loads. Results come
 * back in onQueryVehicleSuccess or onQueryVehicleError. The adapter keeps both the single picks
 * and a select-all state. The submit button packs either the select-all flag or the picked
 * vehicles into an RxSelectVehicleData extra and finishes with RESULT_OK.
 */
package com.zalravo.plugin.wisdom.budget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.budget.adapter.WisdomBudgetVehicleAdapter;
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetVehicleModle;
import com.zalravo.plugin.wisdom.postdata.RxSelectVehicleData;
import com.zalravo.plugin.wisdom.req.budget.ReqQueryVehicle;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

import java.util.ArrayList;

public class WisdomBudgetVehicleActivity extends AbstractLifecycleActivity<WisdomBudgetVehicleModle>
        implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private AppToolber appToolber;
    private TextView tvSubmit;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private WisdomBudgetVehicleAdapter mAdapter;

    /**
     * Started for a result, so the selection comes back to the caller's onActivityResult.
     */
    public static void startContentUI(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, WisdomBudgetVehicleActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_budget_vehicle_activity);
        initView();
    }

    private void initView() {
        UtilStatus.initStatus(this, Color.WHITE);
        appToolber = findViewById(R.id.appToolber);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);

        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);
        // Select-all is delegated to the adapter, whose isSelectAll state decides what submit
        // returns.
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.selectAll();
            }
        });
        mAdapter = new WisdomBudgetVehicleAdapter();
        swipeRefreshMoreLayout.setAdapter(mAdapter, true);
        mAdapter.setOnItemClickListener(this);
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                // Each call builds a fresh request for the given page with a fixed size of 20.
                ReqQueryVehicle data = new ReqQueryVehicle();
                data.setNowPage(page);
                data.setPageSize(20);
                getViewModel().queryVehicle(data);
            }
        });
        // Three vehicles per row.
        swipeRefreshMoreLayout.setLayoutManager(new GridLayoutManager(WisdomBudgetVehicleActivity.this, 3));
        // Starts the first load.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter records the pick by position; submit later reads the picks back through
        // getTempData.
        mAdapter.setSelect(position);
    }

    @LiveDataMatch
    public void onQueryVehicleSuccess(PageList<RspBudgetVehilcle> data) {

        swipeRefreshMoreLayout.onRefreshCompale(data);
    }

    @LiveDataMatch
    public void onQueryVehicleError() {
        // Any query error is reported as a failed load-more, whichever page was requested.
        swipeRefreshMoreLayout.onLoadMoreFail();
    }


    @Override
    public void onClick(View v) {

        // Only taps on tv_submit produce a result.
        if (v.getId() == R.id.tv_submit) {
            Intent intent = new Intent();
            // With select all, the list is left empty and only the flag carries the choice; e.g.
            // select all over 45 vehicles sends true and zero items.
            if (mAdapter.isSelectAll()) {
                intent.putExtra("selectVehicle", new RxSelectVehicleData(mAdapter.isSelectAll(), new ArrayList<RspBudgetVehilcle>()));
            } else {
                ArrayList<RspBudgetVehilcle> selectVehicle = new ArrayList<>();
                SparseArray<RspBudgetVehilcle> tempData = mAdapter.getTempData();
                // SparseArray values are read in ascending key order, so entries keyed 7 and 2
                // come back as 2, then 7.
                for (int i = 0; i < tempData.size(); i++) {

                    selectVehicle.add(tempData.valueAt(i));
                }

                intent.putExtra("selectVehicle", new RxSelectVehicleData(mAdapter.isSelectAll(), selectVehicle));
            }

            // The choice travels under the "selectVehicle" extra to the caller that started this
            // screen for a result.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }
}
