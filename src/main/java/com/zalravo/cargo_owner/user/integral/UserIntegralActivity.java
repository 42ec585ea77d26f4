/*
 * A points summary screen backed by IntegralModel shows the user's avatar, name, points total and
 * a first page of point records. Results arrive through the methods marked @LiveDataMatch:
 * onUserInfo fills the header, onPageScoreSuccess renders the total, and onPageData passes a page
 * to the refresh layout. onRefreshUI, the layout's refresh callback, requests both the record page
 * and the total. A refresh is started in every onResume. Taps open the full record list or the web
 * points store.
 */
package com.zalravo.cargo_owner.user.integral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.user.integral.modle.IntegralModel;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.Date;

public class UserIntegralActivity extends AbstractLifecycleActivity<IntegralModel> implements OnLoadingListener, View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserIntegralActivity.class));
    }

    private SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;
    private AppToolber mAppToolber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_integral_activity);
        initView();
    }

    private void initView() {
        // The toolbar is looked up inside this call and kept in mAppToolber. The status bar is
        // made translucent over it, with the library's alpha argument set to 0.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, mAppToolber = findViewById(R.id.appToolber));
        mSwipeRefreshMoreLayout = findViewById(R.id.swipe_refresh_more_layout);
        lyMore = findViewById(R.id.ly_more);

        // The toolbar's right button opens the points rule page in the in-app web view.
        mAppToolber.setRightOnClickListener(view ->
                X5WebActivity.startContentUI(this, HttpConfig.getWebUrl("mms-app/h5/memberPointRule")));

        // The second argument is false here. UserIntegralListActivity passes true, and unlike this
        // screen it answers onLoadMoreUI with a query.
        mSwipeRefreshMoreLayout.setAdapter(new IntegralAdapter(), false);
        mSwipeRefreshMoreLayout.setEmptyView(CommEmptyView.creator(this, R.drawable.base_list_empty_ic_def, "暂时没有积分"));
        mSwipeRefreshMoreLayout.addItemDecorationSize(1);
        mSwipeRefreshMoreLayout.setOnLoadListener(this);

        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvIntegral = findViewById(R.id.tv_integral);
        tvMore = findViewById(R.id.tv_more);
        tvMore.setOnClickListener(this);
        findViewById(R.id.iv_jh).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the records and the total when the user comes back
        // from the list or store screens.
        if (mSwipeRefreshMoreLayout != null) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @Override
    public void onLoadMoreUI(int currPage) {
    }

    @LiveDataMatch
    public void onUserInfo(EUser user) {
        // A null or empty picture path shows the default avatar directly. Otherwise the image is
        // loaded as a circle, with the same default shown while loading and on error.
        if (TextUtils.isEmpty(user.getUserHeadPic())) {
            ivHead.setImageResource(R.drawable.base_user_def);
        } else {
            ImgUtil.loadUrl(ivHead, HttpConfig.getUrlImage(user.getUserHeadPic())
                    , Options.creator().setCircle(true).setError(R.drawable.base_user_def)
                            .setPlaceholder(R.drawable.base_user_def));
        }
        tvName.setText(user.getName());
    }

    @LiveDataMatch
    public void onPageData(PageList<EIntegral> pageData) {
        mSwipeRefreshMoreLayout.onRefreshCompale(pageData);
    }

    @LiveDataMatch
    public void onPageScoreSuccess(IntegralScore data) {
        // With no score data, lyMore and the total text are left as they were.
        if (data == null)
            return;
        lyMore.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // For example, a total of "120" becomes "120  积分". Only "120" is drawn in orange at 18dp,
        // because the appended suffix falls outside both spans' exclusive ends.
        SpannableString spannableString = new SpannableString(data.getTotalIntegral());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF602E")), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append("  积分");
        tvIntegral.setText(spannableStringBuilder);
    }

    private ImageView ivHead;
    private TextView tvName, tvIntegral,tvMore;
    private LinearLayout lyMore;

    @Override
    public void onRefreshUI(int currPage) {
        // Both requests are sent on each refresh. Their results come back separately, through
        // onPageData and onPageScoreSuccess.
        getViewModel().queryPage(currPage);
        getViewModel().queryAllPage();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_more) {
            UserIntegralListActivity.start(this);
        } else if (id == R.id.iv_jh) {
            // The current time in milliseconds becomes the _t query value, placed before the
            // #/storeIndex route. This makes the URL different on each tap.
            long time = new Date().getTime();
            UserIntegralWebActivity.start(this , HttpConfig.getWebUrl()+"form_h5/jfstore/index.html?_t="+time+"#/storeIndex");
        }
    }
}
