/*
 * A full point-record list screen backed by IntegralModel supports both refresh and load-more.
 * initView wires the adapter and the load listener, then starts an automatic refresh at once.
 * onRefreshUI and onLoadMoreUI both pass the requested page number to queryPage, and every
 * resulting page comes back through onPageData to the refresh layout.
 */
package com.zalravo.cargo_owner.user.integral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.user.integral.modle.IntegralModel;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;

public class UserIntegralListActivity extends AbstractLifecycleActivity<IntegralModel> implements OnLoadingListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserIntegralListActivity.class));
    }

    private SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;
    private AppToolber mAppToolber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_integral_list_activity);
        // The status bar is set to white on this screen, unlike the translucent bar on the summary
        // screen.
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
    }

    private void initView() {
        mAppToolber = findViewById(R.id.appToolber);
        mSwipeRefreshMoreLayout = findViewById(R.id.swipe_refresh_more_layout);
        // Opens the same points rule page as the summary screen's toolbar button.
        mAppToolber.setRightOnClickListener(v ->
                X5WebActivity.startContentUI(UserIntegralListActivity.this, HttpConfig.getWebUrl("mms-app/h5/memberPointRule")));
        mSwipeRefreshMoreLayout.setAdapter(new IntegralAdapter(), true);
        mSwipeRefreshMoreLayout.addItemDecorationSize(1);
        mSwipeRefreshMoreLayout.setOnLoadListener(this);
        // Runs after setOnLoadListener, so the listener is already registered when this first
        // refresh starts. This screen has no onResume refresh, so the list loads once on creation
        // and afterwards only on user refresh or load-more.
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onRefreshUI(int currPage) {
        getViewModel().queryPage(currPage);
    }

    @LiveDataMatch
    public void onPageData(PageList<EIntegral> pageData) {
        // Pages from both refresh and load-more requests arrive here unchanged.
        mSwipeRefreshMoreLayout.onRefreshCompale(pageData);
    }

    @Override
    public void onLoadMoreUI(int currPage) {
        getViewModel().queryPage(currPage);
    }

}
