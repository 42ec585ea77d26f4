/*
 * Screen that lists settlement records page by page under a date filter. onCreate builds the list
 * and triggers a first load. Each page load builds a ReqSettle from the page number and either the
 * picked date filter or the current month, then hands it to the view model. Results come back
 * through the two LiveDataMatch methods, which either feed the list or mark the load as failed.
 * Picking a date opens a picker for result; its answer updates the label, stores the filter and
 * reloads the list.
 */
package com.zalravo.plugin.wisdom.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.date.RxDateSelect;
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;
import com.zalravo.plugin.wisdom.modle.settle.WisdomSettleModle;
import com.zalravo.plugin.wisdom.req.settle.ReqSettle;
import com.zalravo.plugin.wisdom.rsp.settle.RspSettle;
import com.zalravo.plugin.wisdom.settle.adpater.WisdomSettleAdapter;
import com.zalravo.plugin.wisdom.util.WisdomUtils;

public class WisdomSettleActivity extends AbstractLifecycleActivity<WisdomSettleModle> implements WisdomSelectDateLayout.OnDateSelectListener {

    private WisdomSettleAdapter adapter;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private WisdomSelectDateLayout selectDate;
    private String currentDate;

    /**
     * Launches the screen with no extras, so the starting filter is always the current month.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomSettleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settle_activity);
        initView();
    }

    private void initView() {
        UtilStatus.initStatus(this, -1);
        // The month is read once here; it serves both as the default label and as the fallback
        // filter while no picker result is held.
        currentDate = WisdomUtils.INSTANCE.getCurrentMonth();

        selectDate = findViewById(R.id.select_date);
        selectDate.setTvSelectDate(currentDate);
        selectDate.setOnDateSelectListener(this);

        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);
        adapter = new WisdomSettleAdapter();
        swipeRefreshMoreLayout.setAdapter(adapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        // Runs for each page load. mRxDateSelect decides the filter, and any null or empty part of
        // a picked filter is set as an empty string.
        swipeRefreshMoreLayout.setOnLoadListener2(nowPage -> {
            ReqSettle reqSettle = new ReqSettle();
            reqSettle.setNowPage(nowPage);
            // Until a picker result arrives, the request filters by the current month with no day
            // range.
            if (mRxDateSelect!=null) {
                reqSettle.setSettleMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth())? "":mRxDateSelect.getSelectMonth());
                reqSettle.setSettleDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart())? "":mRxDateSelect.getSelectDayStart());
                reqSettle.setSettleDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd()) ? "":mRxDateSelect.getSelectDayEnd());
            }else{
                reqSettle.setSettleMonth(currentDate);
                reqSettle.setSettleDateS("");
                reqSettle.setSettleDateE("");
            }
            getViewModel().querySettle(reqSettle);
        });
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                WisdomSettleDetailActivity.startContentUI(WisdomSettleActivity.this, "");
            }
        });
        // Starts the first load once the listener and the empty view are in place.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onSettleSuccess(PageList<RspSettle> pageList) {
        swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }

    /**
     * On a failed query the layout is told the load failed; no message is shown here.
     */
    @LiveDataMatch
    public void onSettleError() {
        swipeRefreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onDateSelectListener() {
        // Request code 4121 must match the check in onActivityResult, or the picked filter is
        // ignored.
        Intent intent = new Intent(this, WisdomSelectDateActivity.class);
        startActivityForResult(intent, 4121);
    }

    private RxDateSelect mRxDateSelect;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4121 && resultCode == RESULT_OK) {
            // Assigned before the null check, so an absent extra clears the filter and later pages
            // fall back to the current month. In that case the label is left unchanged and no
            // reload runs.
            mRxDateSelect = data.getParcelableExtra("selectDate");
            if (mRxDateSelect==null){
                return;
            }
            String selectMonth = mRxDateSelect.getSelectMonth();
            String selectDayStart = mRxDateSelect.getSelectDayStart();
            String selectDayEnd = mRxDateSelect.getSelectDayEnd();
            // Label priority is the month, then both days joined with 至, then either single day,
            // and otherwise the current month; e.g. start A and end B show as "A  至  B".
            if (!TextUtils.isEmpty(selectMonth)) {
                selectDate.setTvSelectDate(selectMonth);
            } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
                selectDate.setTvSelectDate(selectDayStart + "  至  " + selectDayEnd);
            } else if (!TextUtils.isEmpty(selectDayStart)) {
                selectDate.setTvSelectDate(selectDayStart);
            } else if (!TextUtils.isEmpty(selectDayEnd)) {
                selectDate.setTvSelectDate(selectDayEnd);
            } else {
                selectDate.setTvSelectDate(currentDate);
            }
            // Reloads the list so it matches the new filter.
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }


    @Override
    public void onCarSelectListener() {

    }
}
