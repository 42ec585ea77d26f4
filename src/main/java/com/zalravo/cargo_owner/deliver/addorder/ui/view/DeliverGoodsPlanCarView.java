/*
 * Renders one numbered transport-plan row that edits a HugeOrderPlan in place: a date picked from
 * a year-month-day wheel, a car count with minus and plus buttons, and a unit weight checked
 * against a daily limit. setLimit has to run before setData, because setData copies the unit into
 * its label at once, while the limit is read later on each weight edit. setData binds the plan's
 * values to the widgets and registers listeners that write every edit straight back into the same
 * plan object. The delete icon and first-row weight changes are reported through the OnClick
 * callback.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui.view;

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
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan;
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DeliverGoodsPlanCarView extends LinearLayout {

    /**
     * Callback set by the owner of the row; onDelete hands back both the plan and this view so the
     * caller can drop them together.
     */
    public interface OnClick {

        void onDelete(HugeOrderPlan plan, DeliverGoodsPlanCarView view);

        /**
         * Receives the raw weight text, possibly empty, and is only called from the row shown at
         * position 1.
         */
        void onsetWeight(String unitwing);
    }

    OnClick onClick;

    private HugeOrderPlan data;

    /**
     * Created lazily on the first picker opening and kept afterwards, so reopening the picker
     * starts at the last chosen day.
     */
    private Calendar selectedDate;

    public TextView tv_postion;
    public TextView tv_weight_unit;
    public ImageView iv_item_delete;
    public TextView tv_plan_day;
    public TextView tv_subtraction_num;
    public EditText et_car_num;
    public TextView tv_add_num;
    public EditText et_weight;
    public ImageView iv_delete;
    public TextView tv_tips;

    /**
     * Daily limit as text; when empty, the weight watcher skips the check and leaves the tip
     * unchanged.
     */
    private String limitWeigt;
    private String unit;

    /**
     * Only stores the values; call it before setData, since setData copies the unit into its label
     * immediately.
     */
    public void setLimit(String limitWeigt, String unit) {
        this.limitWeigt = limitWeigt;
        this.unit = unit;

    }

    public void setOnclickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public HugeOrderPlan getData() {
        return data;
    }

    public DeliverGoodsPlanCarView(Context context) {
        super(context);
        init(null);
    }


    /**
     * Inflates the row layout into this LinearLayout and caches the child widgets that setData
     * uses later.
     */
    void init(AttributeSet set) {
        inflate(getContext(), R.layout.deliver_goods_plan_car_view, this);
        tv_postion = findViewById(R.id.tv_postion);
        iv_item_delete = findViewById(R.id.iv_item_delete);
        tv_plan_day = findViewById(R.id.tv_plan_day);
        tv_subtraction_num = findViewById(R.id.tv_subtraction_num);
        et_car_num = findViewById(R.id.et_car_num);
        tv_add_num = findViewById(R.id.tv_add_num);
        et_weight = findViewById(R.id.et_weight);
        iv_delete = findViewById(R.id.iv_delete);
        tv_tips = findViewById(R.id.tv_tips);
        tv_weight_unit = findViewById(R.id.tv_weight_unit);

    }

    /**
     * Binds the plan to the widgets; position is the 1-based label number and also decides whether
     * the weight field is editable.
     */
    public void setData(final HugeOrderPlan data, final int postion) {
        this.data = data;
        tv_postion.setText("计划-" + postion);
        tv_weight_unit.setText(unit);
        iv_item_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not null-checked, so setOnclickListener must have been called before the user
                // taps delete.
                onClick.onDelete(data, DeliverGoodsPlanCarView.this);
            }
        });
        tv_plan_day.setText(data.getPlanDay());
        tv_plan_day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView(tv_plan_day, data);
            }
        });
        // The car count field is backed by the plan's planWeight value and writes back to it on
        // every edit.
        et_car_num.setText(data.getPlanWeight());
        et_car_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setPlanWeight(s.toString());
            }
        });
        tv_subtraction_num.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when the current text passes NumberUtils.isNum; for example 3 becomes
                // 2, and the new text reaches planWeight through the watcher above.
                if (NumberUtils.isNum(et_car_num.getText().toString())) {
                    Integer count = Integer.parseInt(et_car_num.getText().toString()) - 1;
                    et_car_num.setText(count + "");
                }
            }
        });
        tv_add_num.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NumberUtils.isNum(et_car_num.getText().toString())) {
                    Integer count = Integer.parseInt(et_car_num.getText().toString()) + 1;
                    et_car_num.setText(count + "");
                }
            }
        });
        // The unit weight is shared by the whole batch: only row 1 may edit it, and every other
        // row is disabled with its clear icon hidden.
        et_weight.setText(data.getUnitWeight());

        if (postion == 1) {
            et_weight.setEnabled(true);
            if (TextUtils.isEmpty(data.getUnitWeight())) {
                iv_delete.setVisibility(GONE);
            } else {
                iv_delete.setVisibility(VISIBLE);
            }
        } else {
            et_weight.setEnabled(false);
            iv_delete.setVisibility(GONE);
        }
        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                if (TextUtils.isEmpty(s.toString())) {
                    iv_delete.setVisibility(GONE);
                } else {
                    // The clear icon appears only on row 1 with non-empty text; the check repeats
                    // the enable rule from setData.
                    if (postion == 1) {
                        iv_delete.setVisibility(VISIBLE);
                    } else {
                        iv_delete.setVisibility(GONE);
                    }
                }
                // The plan is updated before the limit check, so values over the limit are still
                // stored.
                data.setUnitWeight(s.toString());
                if (onClick != null && postion == 1) {
                    onClick.onsetWeight(s.toString());
                }
                // Example with a limit of 30 and unit 吨: typing 35 shows the red over-limit text,
                // 20 shows the grey notice, and an empty entry leaves the previous tip in place.
                if (!TextUtils.isEmpty(s.toString()) && NumberUtils.isNum(s.toString())) {
                    if (!TextUtils.isEmpty(limitWeigt)) {
                        try {
                            double e_weight = Double.valueOf(s.toString());
                            double limitweit = Double.valueOf(limitWeigt);
                            if (e_weight > limitweit) {
                                tv_tips.setText("已超出每日承运最大量" + limitWeigt + (TextUtils.isEmpty(unit) ? "" : unit));
                                tv_tips.setTextColor(Color.parseColor("#F2481C"));
                            } else {
                                tv_tips.setText("注：每日承运不得超过" + limitWeigt + (TextUtils.isEmpty(unit) ? "" : unit));
                                tv_tips.setTextColor(Color.parseColor("#C2C2C2"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Clearing the text fires the watcher, which hides this icon and writes an empty unit
        // weight into the plan.
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                et_weight.setText("");
            }
        });


    }


    /**
     * Builds a fresh picker on each call; the selection updates the date label and the plan's
     * planDay together.
     */
    private void showTimePickerView(final TextView timeView, final HugeOrderPlan hugeOrderPlan) {
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
        }
        // 时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Saves the pick into selectedDate, which setDate reads the next time the picker
                // is built.
                selectedDate.setTime(date);


                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                timeView.setText(format);
                hugeOrderPlan.setPlanDay(format);
            }
        });
        pvTime.setDividerColor(Color.parseColor("#999999"));
        pvTime.setDividerType(WheelView.DividerType.FILL);
        pvTime.setContentTextSize(20);
        pvTime.setDate(selectedDate);
        pvTime.setTextColorCenter(Color.parseColor("#333333"));
        pvTime.isCenterLabel(true);
        pvTime.setLineSpacingMultiplier(2.0f);
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.setTextXOffset(0, 0, 0, 0, 0, 0);
        pvTime.setOutSideColor(Color.parseColor("#50000000"));
        pvTime.setOutSideCancelable(true);
        // The six flags select year, month and day wheels and hide hour, minute and second.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        pvTime.setType(type);

        TimePickerView pvTimeBuild = pvTime.build();
        pvTimeBuild.show();
    }
}
