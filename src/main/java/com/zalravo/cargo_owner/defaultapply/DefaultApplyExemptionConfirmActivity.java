/*
 * Shows the user's paged list of exemption applications and a status banner, with both loaded
 * through DefaultApplyExemptionConfirmModel. initView hooks the refresh layout to getApplyList and
 * starts the first load. It also requests the break-contract value once. The LiveDataMatch
 * callbacks then pour the list result into the layout, and the contract value sets the apply
 * button and status icon. The apply and reapply actions open
 * DefaultApplyExemptionConfirmApplyActivity for a result, and any RESULT_OK coming back reloads
 * the list from the top.
 */
package com.zalravo.cargo_owner.defaultapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.defaultapply.adapter.DefaultApplyExemptionConfirmListAdapter;
import com.zalravo.cargo_owner.defaultapply.model.DefaultApplyExemptionConfirmModel;
import com.zalravo.cargo_owner.defaultapply.model.rsp.RspApplyList;
import com.zalravo.cargo_owner.defaultapply.model.rsp.RspBreakContractValue;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on the refresh layout so that taps on child views inside list rows reach
 * onItemChildClick.
 */
public class DefaultApplyExemptionConfirmActivity extends AbstractLifecycleActivity<DefaultApplyExemptionConfirmModel> implements BaseQuickAdapter.OnItemChildClickListener {

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private DefaultApplyExemptionConfirmListAdapter defaultApplyExemptionConfirmListAdapter;
    private TextView tv_apply;
    private TextView tv_finish;
    private ImageView iv_status;
    /**
     * Uses plain startActivity, so no result goes back to the caller.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,DefaultApplyExemptionConfirmActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_exception_activity);
        initView();
    }

    private void initView() {
        iv_status = findViewById(R.id.iv_status);
        tv_apply = findViewById(R.id.tv_apply);
        defaultApplyExemptionConfirmListAdapter = new DefaultApplyExemptionConfirmListAdapter(this);
        swipeRefreshMoreLayout = findViewById(R.id.swipe_refresh_more_layout);
        swipeRefreshMoreLayout.setAdapter(defaultApplyExemptionConfirmListAdapter,true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        // Every load the layout asks for calls getApplyList. The outcome comes back through
        // onGetApplyListSuccess or onGetApplyListError.
        swipeRefreshMoreLayout.setOnLoadListener2(page -> getViewModel().getApplyList());
        swipeRefreshMoreLayout.addOnItemChildClickListener(this);
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with request code 1. onActivityResult here looks only at the result code.
                DefaultApplyExemptionConfirmApplyActivity.start(DefaultApplyExemptionConfirmActivity.this,1);
            }
        });
        // The first list load is triggered only after the adapter, empty view and listeners are in
        // place.
        swipeRefreshMoreLayout.onAutoRefresh();
        tv_finish = findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefaultApplyExemptionConfirmActivity.this.finish();
            }
        });
        // Fetched apart from the list; its answer decides the apply button and icon in
        // onGetBreakContractValueSuccess.
        getViewModel().getBreakContractValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from either the apply or the reapply entry point refreshes the list.
        if(resultCode==RESULT_OK){
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @LiveDataMatch
    public void onGetApplyListSuccess(PageList<RspApplyList> data){
        // The layout takes the page and fills the adapter from it.
        swipeRefreshMoreLayout.onRefreshCompale(data);
    }
    @LiveDataMatch
    public void onGetApplyListError(String reason){
        // Shows the reason, then ends the layout's loading state.
        showDialogToast(reason);
        swipeRefreshMoreLayout.onLoadMoreFail();
    }

    @LiveDataMatch
    public void onGetBreakContractValueSuccess(RspBreakContractValue data){
        // "1" shows the apply button with the closed icon. "0" hides it and shows the open icon.
        // "2" hides it with the closed icon. Any other value, including null, leaves both views as
        // they were.
        if(TextUtils.equals("1",data.getValue())) {
            tv_apply.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.earnest_close);
        }else if(TextUtils.equals("0",data.getValue())) {
            tv_apply.setVisibility(View.GONE);
            iv_status.setImageResource(R.drawable.earnest_open);
        }else if(TextUtils.equals("2",data.getValue())) {
            tv_apply.setVisibility(View.GONE);
            iv_status.setImageResource(R.drawable.earnest_close);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's item is cast to RspApplyList; position is the one the adapter reports.
        RspApplyList data = (RspApplyList) adapter.getItem(position);
        int id = view.getId();
        if(id==R.id.iv_pic){
            // Previews a one-image list built from the row's insurance URL, starting at index 0.
            ImagePreviewActivity.start(this, getImageList(data.getInsuranceUrl()), 0,false);
        }else if(id == R.id.tv_reapply){
            DefaultApplyExemptionConfirmApplyActivity.start(this,1);
        }
    }
    /**
     * Wraps one URL, passed through HttpConfig.getUrlImage, in a new list. The result always has
     * exactly one element, whatever url is.
     */
    public static List<EImage> getImageList(String url) {
        List<EImage> eImageList = new ArrayList<>();
        EImage eImage = new EImage();
        eImage.setNetUrl(HttpConfig.getUrlImage(url));
        eImageList.add(eImage);
        return eImageList;
    }

}
