/*
 * Shows an order's existing evaluation read-only. onCreate binds the views, sets up the note
 * length counter, then asks EvaluateModel for the evaluation by the order id from the intent. The
 * answer arrives in onEvalutionDetails, which fills and disables the note and sets each of the
 * four star counts with its EnumRating label. Taps on the receipt, apply and source-goods bars are
 * turned off in initView.
 */
package com.zalravo.cargo_owner.user.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.evaluate.model.EvaluateModel;
import com.zalravo.cargo_owner.user.evaluate.wight.RatingBarView;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.user.evaluate.bean.EvaluationDetails;
import com.zalravo.user.evaluate.req.ReqLookEvaluate;

public class EvaluateDetailsActivity extends AbstractLifecycleActivity<EvaluateModel> {
    private RatingBarView mReceipt;
    private TextView mCustom1;
    private RatingBarView mApply;
    private TextView mCustom2;
    private RatingBarView mSourceGoods;
    private RatingBarView serviceAttitude;
    private TextView mCustom3;
    private EditText mNoteTv;
    private TextView mSizeTv;
    private TextView mTvSave;
    private TextView custom4;
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, EvaluateDetailsActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluate_details_activity);
        UtilStatus.initStatus(this,-1);
        initView();
        initListener();

        // The request is made after the views are bound, since the result callback writes into
        // them.
        ReqLookEvaluate reqLookEvaluate = new ReqLookEvaluate();
        reqLookEvaluate.setOrderId(getIntent().getStringExtra("orderId"));
        getViewModel().lookEvaluation(reqLookEvaluate);

    }

    private void initView() {
        mReceipt = (RatingBarView) findViewById(R.id.receipt);
        mCustom1 = (TextView) findViewById(R.id.custom1);
        mApply = (RatingBarView) findViewById(R.id.apply);
        mCustom2 = (TextView) findViewById(R.id.custom2);
        mSourceGoods = (RatingBarView) findViewById(R.id.source_goods);
        serviceAttitude = (RatingBarView) findViewById(R.id.service_attitude);
        mCustom3 = (TextView) findViewById(R.id.custom3);
        custom4 = (TextView) findViewById(R.id.custom4);
        mNoteTv = (EditText) findViewById(R.id.noteTv);
        mSizeTv = (TextView) findViewById(R.id.sizeTv);
        // Ratings here are for display, so taps on these bars are turned off.
        mReceipt.setClickable(false);
        mApply.setClickable(false);
        mSourceGoods.setClickable(false);
    }

@LiveDataMatch
public void onEvalutionDetails(EvaluationDetails details) {

    // A null result leaves every view as the layout defines it.
    if(details == null)return;
    // Setting the note passes through the 200-character filter and fires the watcher, so the
    // counter shows the loaded length.
    mNoteTv.setText(details.getRemark());
    mNoteTv.setEnabled(false);
    String carrierOntimeDespatch = details.getCarrierOntimeDespatch();
    String carrierOntimeDeliver = details.getCarrierOntimeDeliver();
    String carrierCargoSafety = details.getCarrierCargoSafety();
    String carrierServiceAttitude = details.getCarrierServiceAttitude();
    // All four values are parsed before any bar is set, so one null or non-numeric value, such as
    // "", leaves every bar and label unset; the exception is printed and swallowed.
    try {
        int i = Integer.valueOf(carrierOntimeDespatch);
        int a = Integer.valueOf(carrierOntimeDeliver);
        int b = Integer.valueOf(carrierCargoSafety);
        int c = Integer.valueOf(carrierServiceAttitude);

        mReceipt.setStarCount(i);
        mApply.setStarCount(a);
        mSourceGoods.setStarCount(b);
        serviceAttitude.setStarCount(c);
        mCustom1.setText(EnumRating.getEnumByKey(i).value);
        mCustom2.setText(EnumRating.getEnumByKey(a).value);
        mCustom3.setText(EnumRating.getEnumByKey(b).value);
        custom4.setText(EnumRating.getEnumByKey(c).value);
    } catch (NumberFormatException e) {
        e.printStackTrace();
    }

}
    /**
     * Same 200-character filter and counter as the editing screen, applied here to the loaded
     * note.
     */
    private void initListener() {
        //设置最大输入
        InputFilter[] filters = {new InputFilter.LengthFilter(200)};
        mNoteTv.setFilters(filters);
        mNoteTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 200) {
                    return;
                }
                // Shows the count as "(12/200)" when the note has 12 characters.
                mSizeTv.setText("("+s.length()+"/200)");
            }
        });

    }


}
