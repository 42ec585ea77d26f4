/*
 * Shows a paged account list in a pull-to-refresh layout and shows a total amount to pay, taken
 * from the first record of each successful response. The layout asks the view model for each page
 * through querySettle. Results come back through the two LiveDataMatch handlers. The success
 * handler hands the page back to the layout to end its refresh, and the error handler marks the
 * load as failed.
 */
package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.adapter.WisdomAccountAdapter;
import com.zalravo.plugin.wisdom.modle.home.WisdomAccountModle;
import com.zalravo.plugin.wisdom.rsp.home.RspAccount;

import java.util.List;

public class WisdomAccoutActivity extends AbstractLifecycleActivity<WisdomAccountModle> {
    private AppToolber appToolber;
    /**
     * Created when the field is initialised, so it already exists when initView hands it to the
     * layout.
     */
    private WisdomAccountAdapter adapter = new WisdomAccountAdapter();
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private TextView tvMoney;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomAccoutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_account_activity);

        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        UtilStatus.initStatus(this, -1);
        appToolber = findViewById(R.id.appToolber);

        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);
        swipeRefreshMoreLayout.setAdapter(adapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        // The layout supplies the page it wants, and the view model loads it; the outcome arrives
        // in onQuerySuccess or onQueryError rather than as a return value.
        swipeRefreshMoreLayout.setOnLoadListener2(requestPage -> getViewModel().querySettle(requestPage));
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        // Starts the first load as soon as the screen is built.
        swipeRefreshMoreLayout.onAutoRefresh();

        tvMoney = findViewById(R.id.tv_money);
    }

    @LiveDataMatch()
    public void onQuerySuccess(PageList<RspAccount> rsp){
        // Only the first element of rootArray supplies the amount, so a null or empty list leaves
        // the previous text in place; the layout is still told the refresh ended, even when rsp is
        // null.
        if(rsp!=null){
            List<RspAccount> rootArray = rsp.getRootArray();
            if(rootArray!=null && rootArray.size()>0){
                RspAccount rspAccount = rootArray.get(0);
                tvMoney.setText(rspAccount.getTotalFeeToPay());
            }
        }
        swipeRefreshMoreLayout.onRefreshCompale(rsp);
    }

    @LiveDataMatch()
    public void onQueryError(){
        // Any query error is reported to the layout as a failed load-more.
        swipeRefreshMoreLayout.onLoadMoreFail();
    }
}
