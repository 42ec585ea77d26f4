/*
 * Renders one delivery plan as a row where the amount is a count changed with minus and plus
 * buttons, plus a separate weight field. A caller sets the limit and the listener, then calls
 * setData. setData binds an EModifyPlan and uses its flags to choose editable or read-only
 * widgets. It also attaches watchers that write user edits back into that same EModifyPlan object.
 * Only the row at position 1 may edit the weight, and it forwards those edits to the listener
 * through onsetWeight, while the cancel button reports the bound plan and this view through
 * onCancel.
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

public class DeliverEditGoodsPlanCarView extends LinearLayout {

    public TextView tv_postion;
    public TextView tv_day;
    public LinearLayout ll_plan_car;
    public TextView tv_car_num;
    public TextView tv_subtraction_num;
    public EditText et_car_num;
    public TextView tv_add_num;
    public LinearLayout ll_plan_num;
    public EditText et_weight;
    public ImageView iv_delete;
    public ProgressBar pb_weight;
    public TextView tv_tips;
    public TextView tv_weight;
    public TextView tv_weight_unit;
    public TextView tv_cancle;
    /**
     * Plan bound by the latest setData call; getData returns it and the watchers mutate it in
     * place.
     */
    private EModifyPlan data;
    public TextView tv_plan_weight;
    /**
     * Daily limit as text, read on every weight edit rather than in setData, so a later setLimit
     * still affects the comparison; empty or null turns the check off.
     */
    private String limitWeigt;
    /**
     * Unit suffix; setData reads it at once for the unit label, so setLimit must come before
     * setData for the label to show it.
     */
    private String unit;
    /**
     * Receives cancel and weight events; onsetWeight is null-checked, but the cancel click is not,
     * so this must be set before the cancel button can be tapped.
     */
    OnClick onClick;

    public DeliverEditGoodsPlanCarView(Context context) {
        super(context);
        init(null);
    }

    void init(AttributeSet attrs) {
        // Inflates into this LinearLayout itself, so each findViewById below searches the inflated
        // layout; the AttributeSet argument is not read.
        View.inflate(getContext(), R.layout.deliver_edit_goods_plan_car_view, this);
        tv_postion = findViewById(R.id.tv_postion);
        tv_day = findViewById(R.id.tv_day);
        ll_plan_car = findViewById(R.id.ll_plan_car);
        tv_subtraction_num = findViewById(R.id.tv_subtraction_num);
        et_car_num = findViewById(R.id.et_car_num);
        tv_add_num = findViewById(R.id.tv_add_num);
        tv_car_num = findViewById(R.id.tv_car_num);
        ll_plan_num = findViewById(R.id.ll_plan_num);
        et_weight = findViewById(R.id.et_weight);
        iv_delete = findViewById(R.id.iv_delete);
        tv_tips = findViewById(R.id.tv_tips);
        pb_weight = findViewById(R.id.pb_weight);
        tv_weight = findViewById(R.id.tv_weight);
        tv_cancle = findViewById(R.id.tv_cancle);
        tv_plan_weight = findViewById(R.id.tv_plan_weight);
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
     * The position is shown in the header, and position 1 is the only one whose weight can be
     * edited and is reported to the listener.
     */
    public void setData(EModifyPlan itemObj, int postion) {
        data = itemObj;
        tv_postion.setText("计划-" + postion);
        tv_day.setText("发货计划日: " + itemObj.planDay);
        tv_weight_unit.setText(TextUtils.isEmpty(unit) ? "" : unit);
        // Any isModifyFlag other than "1", null included, shows the stepper; "1" shows the count
        // as fixed text with a suffix.
        if (!TextUtils.equals(itemObj.isModifyFlag, "1")) {
            ll_plan_car.setVisibility(View.VISIBLE);
            tv_car_num.setVisibility(View.GONE);
            // The field is filled before its watcher is attached, so this fill does not run the
            // new watcher.
            et_car_num.setText(NumberUtils.subZeroAndDot(itemObj.planWeight));
            et_car_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the raw text, so an empty or non-numeric entry reaches the plan
                    // unchanged.
                    itemObj.planWeight = editable.toString();
                }
            });
            tv_subtraction_num.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stepping runs only on numeric text, so an empty field ignores the buttons.
                    // A decimal that isNum accepts is ignored as well, and nothing
                    // here stops the count going below zero.
                    if (NumberUtils.isNum(et_car_num.getText().toString())) {
                        try {
                            // Example: "3" becomes "2"; setText then runs the watcher above, which
                            // writes "2" into planWeight.
                            Integer car = Integer.parseInt(et_car_num.getText().toString()) - 1;
                            et_car_num.setText("" + car);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            tv_add_num.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NumberUtils.isNum(et_car_num.getText().toString())) {
                        try {
                            // Example: "3" becomes "4", and the watcher writes it back to
                            // planWeight the same way as a typed value.
                            Integer car = Integer.parseInt(et_car_num.getText().toString()) + 1;
                            et_car_num.setText("" + car);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            ll_plan_car.setVisibility(View.GONE);
            tv_car_num.setVisibility(View.VISIBLE);
            tv_car_num.setText(NumberUtils.subZeroAndDot(itemObj.planWeight) + "车");
        }
        // With an empty dealWeight, the weight stays editable and the tip is shown; otherwise the
        // weight is shown as fixed text and the tip is hidden.
        if (TextUtils.isEmpty(itemObj.dealWeight)) {
            ll_plan_num.setVisibility(View.VISIBLE);
            tv_plan_weight.setVisibility(View.GONE);
            tv_tips.setVisibility(View.VISIBLE);
            //只允许修改第一个计划量
            if (postion == 1) {
                et_weight.setEnabled(true);
                // The delete icon appears only when position 1 already has a unitWeight.
                if (TextUtils.isEmpty(itemObj.unitWeight)) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
            } else {
                et_weight.setEnabled(false);
                iv_delete.setVisibility(View.GONE);
            }

            // Filled before the watcher below is attached, so this initial value sends no
            // onsetWeight call.
            et_weight.setText(itemObj.unitWeight);

            et_weight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Keeps the delete icon matched to the text, again only for position 1.
                    if (TextUtils.isEmpty(editable.toString())) {
                        iv_delete.setVisibility(View.GONE);
                    } else {
                        if (postion == 1) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                    }
                    itemObj.unitWeight = editable.toString();
                    // Only position 1 forwards its weight, and only when a listener has been set.
                    if (onClick != null && postion == 1) {
                        onClick.onsetWeight(editable.toString());
                    }

                    // Empty text, non-numeric text or no limit leaves the tip text and colour as
                    // they were.
                    if (!TextUtils.isEmpty(editable.toString()) && NumberUtils.isNum(editable.toString()) && !TextUtils.isEmpty(limitWeigt)) {
                        try {
                            // A Double.valueOf failure on either value is caught below, which also
                            // leaves the tip unchanged.
                            Double planWeight = Double.valueOf(editable.toString());
                            Double limitWeight = Double.valueOf(limitWeigt);
                            // Example: limit "30" and input "35" give 35.0 > 30.0, so the
                            // over-limit text and colour are shown; input "30" is not greater, so
                            // the reminder text and colour are shown.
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
            tv_plan_weight.setText(itemObj.unitWeight);
            tv_tips.setVisibility(View.GONE);
        }
        // Integer.valueOf needs integer text back from multiply45 or it throws; an empty
        // planWeight gives a max of 0.
        pb_weight.setMax(TextUtils.isEmpty(itemObj.planWeight) ? 0 : Integer.valueOf(NumberUtils.multiply45(itemObj.planWeight, "0")).intValue());
        // Progress uses the same conversion on dealWeight and is 0 when dealWeight is empty.
        pb_weight.setProgress(TextUtils.isEmpty(itemObj.dealWeight) ? 0 : Integer.valueOf(NumberUtils.multiply45(itemObj.dealWeight, "0")).intValue());
        // Each figure is NumberUtils.multiply of an amount with unitWeight, dealWeight for the
        // dealt part and planWeight for the total, with the unit appended when set.
        tv_weight.setText(TextUtils.isEmpty(itemObj.dealWeight) ? "暂无成交" : "已成交" + NumberUtils.multiply(itemObj.dealWeight, itemObj.unitWeight) + (TextUtils.isEmpty(unit) ? "" : unit) + "/该计划总量" + NumberUtils.multiply(itemObj.planWeight, itemObj.unitWeight) + (!TextUtils.isEmpty(unit) ? unit : ""));
        // Cancel is offered unless isCancelFlag is "1"; its click passes the bound plan and this
        // view to the listener.
        if (!TextUtils.equals(itemObj.isCancelFlag, "1")) {
            tv_cancle.setVisibility(View.VISIBLE);
            tv_cancle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClick.onCancel(itemObj, DeliverEditGoodsPlanCarView.this);
                }
            });
        } else {
            tv_cancle.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the plan from the last setData, or null before any call, with every edit made since
     * already applied to it.
     */
    public EModifyPlan getData() {
        return data;
    }

    /**
     * Callbacks to the host: onCancel from the cancel button, onsetWeight from weight edits at
     * position 1.
     */
    public interface OnClick {
        void onCancel(EModifyPlan data, DeliverEditGoodsPlanCarView view);

        void onsetWeight(String weight);
    }
}
