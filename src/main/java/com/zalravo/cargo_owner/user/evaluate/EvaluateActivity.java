/*
 * Lets the user rate a carrier on four criteria, add a note and submit the evaluation. Each rating
 * bar's listener stores its star count as a string and shows the matching EnumRating label. The
 * save button copies those four strings, the order id from the intent and the trimmed note into a
 * ReqEvaluateAdd for EvaluateModel. On success an RxEvaluate event is posted and the screen
 * closes. Ratings left untouched are sent as empty strings.
 */
package com.zalravo.cargo_owner.user.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.evaluate.model.EvaluateModel;
import com.zalravo.cargo_owner.user.evaluate.req.RxEvaluate;
import com.zalravo.cargo_owner.user.evaluate.wight.RatingBarView;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.user.evaluate.req.ReqEvaluateAdd;

public class EvaluateActivity extends AbstractLifecycleActivity<EvaluateModel> {
    private RatingBarView mReceipt;
    private TextView mCustom1;
    private RatingBarView mApply;
    private TextView mCustom2;
    private RatingBarView mSourceGoods;
    private RatingBarView mServiceAttitude;
    private TextView mCustom3;
    private EditText mNoteTv;
    private TextView mSizeTv;
    private TextView mTvSave;
    private TextView custom4;
    private AppToolber mAppToolber;
    /**
     * Star counts kept as strings; each stays empty until its bar is rated.
     */
    private String receipt = "";
    private String apply = "";
    private String sourceGoods = "";
    private String orderId = "";
    private String serviceAttitude = "";

    /**
     * The order id travels as the "orderId" extra and is read back in onCreate.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluate_activity);
        UtilStatus.initStatus(this, -1);
        // A missing extra leaves orderId null, replacing the empty default.
        orderId = getIntent().getStringExtra("orderId");
        // initView must run first, because initListener registers listeners on the views it looks
        // up.
        initView();
        initListener();
    }

    private void initView() {
        mAppToolber = findViewById(R.id.appToolber);
        mReceipt = (RatingBarView) findViewById(R.id.receipt);
        mCustom1 = (TextView) findViewById(R.id.custom1);
        mApply = (RatingBarView) findViewById(R.id.apply);
        mCustom2 = (TextView) findViewById(R.id.custom2);
        mSourceGoods = (RatingBarView) findViewById(R.id.source_goods);
        mServiceAttitude = (RatingBarView) findViewById(R.id.service_attitude);
        mCustom3 = (TextView) findViewById(R.id.custom3);
        custom4 = (TextView) findViewById(R.id.custom4);
        mNoteTv = (EditText) findViewById(R.id.noteTv);
        mSizeTv = (TextView) findViewById(R.id.sizeTv);
        mTvSave = (TextView) findViewById(R.id.tv_save);
    }

    private void initListener() {
        mReceipt.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object view, int num) {
                // Shows the EnumRating label for the count and keeps the count as text for
                // submission.
                mCustom1.setText(EnumRating.getEnumByKey(num).value);
                receipt = String.valueOf(num);
            }
        });
        mApply.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object view, int num) {
                mCustom2.setText(EnumRating.getEnumByKey(num).value);
                apply = String.valueOf(num);
            }
        });
        mSourceGoods.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object view, int num) {
                mCustom3.setText(EnumRating.getEnumByKey(num).value);
                sourceGoods = String.valueOf(num);
            }
        });
        mServiceAttitude.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object view, int num) {
                custom4.setText(EnumRating.getEnumByKey(num).value);
                serviceAttitude = String.valueOf(num);
            }
        });
        //设置最大输入
        InputFilter[] filters = {new InputFilter.LengthFilter(200)};
        // The filter and the watcher use the same limit of 200, so the counter reads "(37/200)"
        // after 37 characters.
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
                // Lengths over 200 leave the counter unchanged; the filter above already caps
                // input at 200 characters.
                if (s.length() > 200) {
                    return;
                }
                mSizeTv.setText("(" + s.length() + "/200)");
            }
        });
        // Values are read at click time, so the latest ratings and note are sent; nothing requires
        // all four ratings to be set.
        mTvSave.setOnClickListener(v -> {
            ReqEvaluateAdd reqEvaluateAdd = new ReqEvaluateAdd();
            reqEvaluateAdd.setCarrierOntimeDespatch(receipt);
            reqEvaluateAdd.setCarrierOntimeDeliver(apply);
            reqEvaluateAdd.setCarrierCargoSafety(sourceGoods);
            reqEvaluateAdd.setCarrierServiceAttitude(serviceAttitude);
            reqEvaluateAdd.setOrderId(orderId);
            // Trimmed, so a note made only of spaces is sent as an empty string.
            reqEvaluateAdd.setRemark(mNoteTv.getText().toString().trim());
            getViewModel().toEvaluation(reqEvaluateAdd);
        });
    }

    /**
     * Runs when toEvaluation succeeds; the RxEvaluate event is posted before the screen closes so
     * listeners learn of the new evaluation.
     */
    @LiveDataMatch
    public void toEvaluationSuccess(BaseRsp<ResultData> resultData) {
        postEvent(new RxEvaluate(true));
        finish();
    }
}
