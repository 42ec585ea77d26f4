/*
 * Shows a paged list of claim applications that can be filtered by an order id typed into the
 * search box. The refresh layout asks the view model for each page through its load listener,
 * passing the current orderId. Results come back in onClaimApplyListSuccess and are handed back to
 * the layout. A search tap stores the typed text and reloads. The toolbar's right button opens the
 * add screen, and a row's detail button opens that claim's detail screen. A success event posted
 * by the add screen reloads the list.
 */
package com.zalravo.cargo_owner.claim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.claim.adapter.ClaimApplicationManagerListAdapter;
import com.zalravo.cargo_owner.claim.model.ClaimModel;
import com.zalravo.cargo_owner.claim.model.resp.RespClaimApplyList;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public class ClaimApplicationManagerActivity extends AbstractLifecycleActivity<ClaimModel> implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ClaimApplicationManagerActivity.class));
    }

    private AppToolber appToolber;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private ClaimApplicationManagerListAdapter claimApplicationManagerListAdapter;
    private EditText edit_search;
    private TextView tvSearch;
    /**
     * Filter sent with every page request. It starts as "" in initView and changes only when
     * search is tapped, so later pages keep using the last searched value.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claim_application_list_activity);
        initView();
    }

    private void initView() {
        orderId = "";
        appToolber = findViewById(R.id.appToolber);
        edit_search = findViewById(R.id.edit_search);
        tvSearch = findViewById(R.id.tvSearch);
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClaimApplicationManagerAddActivity.start(ClaimApplicationManagerActivity.this);
            }
        });
        tvSearch.setOnClickListener(this);
        claimApplicationManagerListAdapter = new ClaimApplicationManagerListAdapter();
        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);
        swipeRefreshMoreLayout.setAdapter(claimApplicationManagerListAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        // The lambda reads the orderId field each time it runs instead of copying it once, so a
        // new search value applies to the reload and to every page after it.
        swipeRefreshMoreLayout.setOnLoadListener2(nowPage -> getViewModel().getClaimApplyList(orderId, nowPage));
        swipeRefreshMoreLayout.addOnItemChildClickListener(this);
        // Runs after the adapter and load listener are in place, because the first load goes
        // through that listener with orderId still "".
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only taps on the tv_detail child are handled; the claim id and order id of that row are
        // what the detail screen needs to make its two requests.
        if (view.getId() == R.id.tv_detail) {
            RespClaimApplyList item = (RespClaimApplyList) baseQuickAdapter.getItem(i);
            ClaimApplicationManagerDetailActivity.start(ClaimApplicationManagerActivity.this, item.getClaimApplyId(), item.getOrderId());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSearch) {
            // An empty box sets orderId back to "", which clears the filter on the reload that
            // follows.
            orderId = edit_search.getText().toString();
            swipeRefreshMoreLayout.onAutoRefresh();
        }

    }

    @LiveDataMatch
    public void onClaimApplyListSuccess(PageList<RespClaimApplyList> pageList) {
        // Gives the page to the layout, which ends the refresh or load-more state that it started.
        swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }

    @RxBusEvent(from = "")
    public void onAddContainerSuccess(RxBusUploadSuccess uploadSuccess) {
        // Reloads only when the flag is set; the add screen sets it to true before posting.
        if (uploadSuccess.isSuccess()) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }
}
