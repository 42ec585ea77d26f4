/*
 * Renders one delivery plan as a row where the amount is typed directly, with a progress bar and
 * dealt and total figures. The caller is expected to set the limit and the listener before calling
 * setData. setData binds an EModifyPlan and uses its isModifyFlag to show an editable or read-only
 * amount. It attaches a watcher that writes each edit back into that same object and compares it
 * with the daily limit. The delete icon clears the field, and the cancel button reports the plan
 * and this view through onCancel.
 */
package com.zalravo.cargo_owner.deliver.batch.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils;
import com.zalravo.cargo_owner.deliver.batch.model.EModifyPlan;

public class DeliverEditGoodsPlanDayView extends LinearLayout {

    public TextView tv_postion;
    public EditText et_plan_num;
    public ImageView iv_delete;
    public TextView tv_tips;
    public TextView tv_day;
    public TextView tv_plan_weight;
    public ProgressBar pb_weight;
    public TextView tv_cancle;
    public LinearLayout ll_plan_num;
    public TextView tv_weight;
    public TextView tv_weight_unit;
    /**
     * Plan from the latest setData, mutated in place by the watcher, including edits made through
     * the clear button.
     */
    private EModifyPlan data;
    /**
     * Read during setData to decide whether the tip shows, and again on every edit.
     */
    private String limitWeigt;
    private String unit;
    /**
     * Not null-checked in the cancel click, so it must be set before that button is tapped.
     */
    OnClick onClick;

    public DeliverEditGoodsPlanDayView(Context context) {
        super(context);
        init(null);
    }

    void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.deliver_edit_goods_plan_view, this);
        tv_postion = findViewById(R.id.tv_postion);
        et_plan_num = findViewById(R.id.et_plan_num);
        // Applies the NumberUtils input limits to the amount field once, when the view is
        // inflated, so they hold for every plan bound later.
        NumberUtils.setEditTextInputSize(et_plan_num, 5, 4);
        iv_delete = findViewById(R.id.iv_delete);
        tv_tips = findViewById(R.id.tv_tips);
        tv_day = findViewById(R.id.tv_day);
        tv_plan_weight = findViewById(R.id.tv_plan_weight);
        pb_weight = findViewById(R.id.pb_weight);
        tv_cancle = findViewById(R.id.tv_cancle);
        ll_plan_num = findViewById(R.id.ll_plan_num);
        tv_weight = findViewById(R.id.tv_weight);
        tv_weight_unit = findViewById(R.id.tv_weight_unit);

    }

    public void setLimit(String weigt, String unit) {
        limitWeigt = weigt;
        this.unit = unit;
    }

    public void setOnclickListener(OnClick click) {
        onClick = click;
    }

    /**
     * The position is only shown in the header; unlike the car row, every position can be edited
     * when the flags allow it.
     */
    public void setData(EModifyPlan itemObj, int postion) {
        data = itemObj;
        tv_postion.setText("计划-" + postion);
        tv_day.setText("发货计划日：" + itemObj.planDay);
        tv_weight_unit.setText(TextUtils.isEmpty(unit) ? "" : unit);
        if (!TextUtils.equals(itemObj.isCancelFlag, "1")) {
            tv_cancle.setVisibility(View.VISIBLE);
        } else {
            tv_cancle.setVisibility(View.GONE);
        }
        // When the watcher below is attached, clearing the text runs it, which stores an empty
        // planWeight in the plan.
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                et_plan_num.setText("");
                iv_delete.setVisibility(View.GONE);
            }
        });

        // Same integer conversion as the progress max; an empty value gives 0.
        pb_weight.setMax(TextUtils.isEmpty(itemObj.planWeight) ? 0 : Integer.valueOf(NumberUtils.multiply45(itemObj.planWeight, "0")).intValue());
        pb_weight.setProgress(TextUtils.isEmpty(itemObj.dealWeight) ? 0 : Integer.valueOf(NumberUtils.multiply45(itemObj.dealWeight, "0")).intValue());
        // Unlike the car row, the figures are the raw amounts passed through subZeroAndDot, not
        // products with unitWeight.
        tv_weight.setText(TextUtils.isEmpty(itemObj.dealWeight) ? "暂无成交" : "已成交" + NumberUtils.subZeroAndDot(itemObj.dealWeight) + (TextUtils.isEmpty(unit) ? "" : unit) + "/该计划总量" + NumberUtils.subZeroAndDot(itemObj.planWeight) + (TextUtils.isEmpty(unit) ? "" : unit));
        if (!TextUtils.equals(itemObj.isModifyFlag, "1")) {
            ll_plan_num.setVisibility(View.VISIBLE);
            tv_plan_weight.setVisibility(View.GONE);
            // With no limit, the tip stays hidden and the watcher never updates it.
            if (TextUtils.isEmpty(limitWeigt)) {
                tv_tips.setVisibility(View.GONE);
            } else {
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText("注：每日承运不得超过" + limitWeigt + (!TextUtils.isEmpty(unit) ? unit : ""));
            }
            // Filled before the watcher is attached, so the initial fill does not run it; after
            // that, typing does not toggle the delete icon.
            et_plan_num.setText(itemObj.planWeight);
            if (TextUtils.isEmpty(itemObj.planWeight)) {
                iv_delete.setVisibility(View.GONE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
            }

            et_plan_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    itemObj.planWeight = editable.toString();
                    // Empty text, non-numeric text or no limit leaves the tip as it was, and a
                    // parse failure is caught below.
                    if (!TextUtils.isEmpty(editable.toString()) && NumberUtils.isNum(editable.toString()) && !TextUtils.isEmpty(limitWeigt)) {
                        try {
                            Double planWeight = Double.valueOf(editable.toString());
                            Double limitWeight = Double.valueOf(limitWeigt);
                            // Example: limit "30" and input "30.5" give 30.5 > 30.0, so the
                            // over-limit text and colour are shown; input "30" keeps the reminder.
                            if (planWeight > limitWeight) {
                                tv_tips.setText("已超出每日承运最大量" + limitWeigt + (!TextUtils.isEmpty(unit) ? unit : ""));
                                tv_tips.setTextColor(Color.parseColor("#F2481C"));
                            } else {
                                tv_tips.setText("注：每日承运不得超过" + limitWeigt + (!TextUtils.isEmpty(unit) ? unit : ""));
                                tv_tips.setTextColor(Color.parseColor("#C2C2C2"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            ll_plan_num.setVisibility(View.GONE);
            tv_plan_weight.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.GONE);
            tv_plan_weight.setText(itemObj.planWeight);
        }

        // Attached even when isCancelFlag "1" has hidden the button, but a hidden button takes no
        // taps.
        tv_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onCancel(itemObj, DeliverEditGoodsPlanDayView.this);
            }
        });
    }

    /**
     * Returns the plan from the last setData, or null before any call.
     */
    public EModifyPlan getData() {
        return data;
    }

    /**
     * Only cancel is reported; amount edits reach the host through the shared EModifyPlan instead.
     */
    public interface OnClick {
        void onCancel(EModifyPlan data, DeliverEditGoodsPlanDayView view);
    }
}
