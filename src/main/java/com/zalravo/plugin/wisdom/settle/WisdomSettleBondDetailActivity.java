/*
 * Detail screen for one freeze or release record that needs no network call. The record arrives as
 * a Parcelable extra, views are bound in initView, and then onSettleBondDetailSuccess copies its
 * fields into text views and formats the amount by finance type.
 */
package com.zalravo.plugin.wisdom.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.settle.WisdomSettleBondDetailModle;
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond;

/**
 * 结算信息
 */
public class WisdomSettleBondDetailActivity extends AbstractLifecycleActivity<WisdomSettleBondDetailModle> {

    private AppToolber appToolber;
    private TextView tvMoneyBill;
    private TextView tvSerialNumber;
    private TextView tvType;
    private TextView tvAbstract;
    private TextView tvTime;
    private TextView tvRemark;


    public static void startContentUI(Context context, RspSettleBond rspSettleBond) {
        Intent intent = new Intent(context, WisdomSettleBondDetailActivity.class);
        // This extra key must match the one read in onCreate.
        intent.putExtra("rspSettleBond", rspSettleBond);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settle_bond_detail_activity);
        RspSettleBond rspSettleBond = getIntent().getParcelableExtra("rspSettleBond");
        // Views must be bound before the record is shown, or the setText calls would hit null
        // fields.
        initView();
        onSettleBondDetailSuccess(rspSettleBond);
    }

    private void initView() {
        UtilStatus.initStatus(this, -1);
        appToolber = findViewById(R.id.appToolber);
        tvMoneyBill = findViewById(R.id.tv_money_bill);
        tvSerialNumber = findViewById(R.id.tv_serial_number);
        tvType = findViewById(R.id.tv_type);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvTime = findViewById(R.id.tv_time);
        tvRemark = findViewById(R.id.tv_remark);

    }


    private void onSettleBondDetailSuccess(RspSettleBond settleBondDetail){
        // With no record in the intent, every view keeps its layout text.
        if (settleBondDetail==null) return;
        tvSerialNumber.setText(settleBondDetail.getFreezeImei());
        tvType.setText(settleBondDetail.getTitle());
        tvAbstract.setText(settleBondDetail.getAbstractRemark());
        tvTime.setText(settleBondDetail.getCreateTime());
        tvRemark.setText(settleBondDetail.getRemark());
        // Money is a string and is inserted as given, without any formatting.
        String bill = settleBondDetail.getMoney();
        // Type 1 shows a freeze, e.g. money 50 becomes "冻结 +50元" in the first color; type 2 shows
        // "释放 -50元" in the second color; any other type shows the raw amount in the layout's
        // color.
        if (TextUtils.equals(settleBondDetail.getFinanceType(),"1")){
            bill = "冻结 +"+bill+"元";
            tvMoneyBill.setTextColor(getResources().getColor(R.color.color_ff602e));
        }else if (TextUtils.equals(settleBondDetail.getFinanceType(),"2")){
            bill = "释放 -"+bill+"元";
            tvMoneyBill.setTextColor(getResources().getColor(R.color.color_2dab02));
        }
        tvMoneyBill.setText(bill);
    }
}
