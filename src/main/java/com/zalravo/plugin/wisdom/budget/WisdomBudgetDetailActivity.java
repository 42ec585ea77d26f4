/*
 * Screen showing the details of one order record. startContentUI puts the order id, order type,
 * fund mode and dispatch flag into the Intent, and onCreate reads them back under the same keys.
 * It then binds the views and asks WisdomBudgetDetailModle.querySettleDetail for the record.
 * onBudgetDetailSuccess fills the text views and the toolbar title from the returned RspOrdDetail.
 */
package com.zalravo.plugin.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetDetailModle;
import com.zalravo.plugin.wisdom.req.budget.RspOrdDetail;

public class WisdomBudgetDetailActivity extends AbstractLifecycleActivity<WisdomBudgetDetailModle> {


    private String ordId;
    private String ordType;
    private String fundMode;
    private boolean isFromFundDispatch;
    private AppToolber appToolber;
    private TextView tvSerialNumber;
    private TextView tvType;
    private TextView tvAbstract;
    private TextView tvMoney;
    private TextView tvTime;
    private TextView tvRemark;
    private TextView tvMoneyBill;

    /**
     * The extra keys must match those read in onCreate; if one side is renamed, that field arrives
     * as null, or as false for the flag.
     */
    public static void startContentUI(Context context, String ordId, String ordType, String fundMode, boolean isFromFundDispatch) {

        Intent intent = new Intent(context, WisdomBudgetDetailActivity.class);
        intent.putExtra("ordId", ordId);
        intent.putExtra("ordType", ordType);
        intent.putExtra("fundMode", fundMode);
        intent.putExtra("isFromFundDispatch", isFromFundDispatch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_budget_detail_activity);
        ordId = getIntent().getStringExtra("ordId");
        ordType = getIntent().getStringExtra("ordType");
        fundMode = getIntent().getStringExtra("fundMode");
        // Defaults to false when the extra is absent.
        isFromFundDispatch = getIntent().getBooleanExtra("isFromFundDispatch", false);
        // Views are bound before the query is sent, so a result can populate them.
        initView();
        initData();
    }

    private void initData() {

        getViewModel().querySettleDetail(ordId, ordType, fundMode, isFromFundDispatch);
    }

    private void initView() {
        UtilStatus.initStatus(this, Color.WHITE);
        appToolber = findViewById(R.id.appToolber);
        tvSerialNumber = findViewById(R.id.tv_serial_number);
        tvType = findViewById(R.id.tv_type);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvMoney = findViewById(R.id.tv_money);
        tvTime = findViewById(R.id.tv_time);
        tvRemark = findViewById(R.id.tv_remark);
        tvMoneyBill = findViewById(R.id.tv_money_bill);
    }

    @LiveDataMatch
    public void onBudgetDetailSuccess(RspOrdDetail data) {

        if (data == null) {
            return;
        }
        tvSerialNumber.setText(data.getTradeImei());
        tvType.setText(data.getOrdTypeDesc());
        tvAbstract.setText(data.getAbstractRemark());
        tvMoney.setText(data.getSumMoney());
        tvTime.setText(data.getCreateTime());
        tvRemark.setText(data.getRemark());
        tvMoneyBill.setText(data.getMoney());
        // The title is the order type description followed by "详情" (details); a null description
        // gives "null详情" through string concatenation.
        appToolber.setTitle(data.getOrdTypeDesc() + "详情");
    }


}
