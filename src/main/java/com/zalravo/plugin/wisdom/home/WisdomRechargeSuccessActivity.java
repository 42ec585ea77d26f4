/*
 * Result screen shown after a successful recharge or withdrawal: it displays the amount and the
 * payment-channel label passed as intent extras, and closes when the done button is tapped.
 * startContentUI writes the "type" and "money" extras that onCreate reads back. initView must run
 * before the texts are set, because it binds the TextViews. The recharge screen finishes itself
 * after launching this one, so closing here returns to the screen below it.
 */
package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

/**
 * 充值成功/充值提现成功
 */
public class WisdomRechargeSuccessActivity extends AbstractLifecycleActivity implements View.OnClickListener {
    private AppToolber appToolber;
    private TextView tvBankDetail, tvCashMoney, tvCommit;
    private WisdomHomeBottomLayout customerLayout;
    private String type;
    private String money;

    public static void startContentUI(Context context, String type, String money) {
        Intent intent = new Intent(context, WisdomRechargeSuccessActivity.class);
        intent.putExtra("type", type);
        // The amount is passed as text, exactly as the caller holds it.
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_recharge_success_activity);
        type = getIntent().getStringExtra("type");
        money = getIntent().getStringExtra("money");

        initView();
        // The yuan sign is appended to the raw text; a missing extra would display as "null元",
        // because Java string concatenation turns null into "null".
        tvCashMoney.setText(money + "元");
        tvBankDetail.setText(type);
    }

    private void initView() {
        UtilStatus.initStatus(this, -1);
        appToolber = findViewById(R.id.appToolber);
        tvBankDetail = findViewById(R.id.tv_bank_detail);
        tvCashMoney = findViewById(R.id.tv_cash_money);
        tvCommit = findViewById(R.id.tv_commit);
        customerLayout = findViewById(R.id.customer_layout);

        tvCommit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the done button is registered with this listener, and tapping it simply closes the
        // screen.
        if (v.getId() == R.id.tv_commit) {//完成
            finish();
        }
    }
}
