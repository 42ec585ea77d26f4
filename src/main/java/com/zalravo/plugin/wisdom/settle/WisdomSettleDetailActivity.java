package com.zalravo.plugin.wisdom.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.settle.WisdomSettleDetailModle;
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleDetail;

/**
 * 结算详情: queries the settled record of the order it is opened with.
 */
public class WisdomSettleDetailActivity extends AbstractLifecycleActivity<WisdomSettleDetailModle> {

    private TextView tvResult;

    public static void startContentUI(Context context, String orderId) {
        Intent intent = new Intent(context, WisdomSettleDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settle_detail_activity);
        UtilStatus.initStatus(this, -1);
        tvResult = findViewById(R.id.tv_result);
        String orderId = getIntent().getStringExtra("orderId");
        getViewModel().querySettleDetail(orderId == null ? "" : orderId);
    }

    @LiveDataMatch
    public void onSettleDetailSuccess(RspSettleDetail settleDetail) {
        tvResult.setText(settleDetail.getResultMsg());
    }
}
