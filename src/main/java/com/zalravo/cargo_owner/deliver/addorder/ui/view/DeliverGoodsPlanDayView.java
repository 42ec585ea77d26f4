/*
 * Renders one numbered plan row in the split-transport flow, where each row holds a delivery date
 * and a goods quantity for a HugeOrderPlan. setLimit must run before setData, because setData
 * copies the unit into its label at once, while the daily limit is read again on every quantity
 * edit. setData fills the widgets from the plan and adds listeners that write every edit straight
 * back into that same plan object. The date comes from a year-month-day wheel, and tapping delete
 * reports the plan and this view to the owner's callback.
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

/**
 * 配送商品-拆分运输计划-每个配送计划的view
 */
public class DeliverGoodsPlanDayView extends LinearLayout {

    /**
     * Lets the container remove both the plan and this row view when the delete icon is tapped.
     */
    public interface OnClick {
        void onDelete(HugeOrderPlan plan, DeliverGoodsPlanDayView view);
    }

    OnClick onClick;

    private HugeOrderPlan data;

    /**
     * Stays null until the picker is first opened, then keeps the last picked day as the picker's
     * starting point.
     */
    private Calendar selectedDate;

    public TextView tv_postion;
    public TextView tv_weight_unit;
    public ImageView iv_item_delete;
    public TextView tv_plan_day;
    public EditText et_plan_num;//货物数量
    public ImageView iv_delete;
    public TextView tv_tips;

    /**
     * Daily maximum as text, compared with the typed quantity; when empty, no tip is written.
     */
    private String limitWeigt;
    private String unit;

    /**
     * Only stores the values; setData reads the unit right away, so this call has to come first.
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

    public DeliverGoodsPlanDayView(Context context) {
        super(context);
        init(null);
    }


    /**
     * Inflates the row layout into this view and caches the widgets that setData fills in.
     */
    void init(AttributeSet set) {
        inflate(getContext(), R.layout.deliver_goods_plan_view, this);
        tv_postion = findViewById(R.id.tv_postion);
        iv_item_delete = findViewById(R.id.iv_item_delete);
        tv_plan_day = findViewById(R.id.tv_plan_day);
        et_plan_num = findViewById(R.id.et_plan_num);
        // Applies NumberUtils' input restriction to the quantity field before any text is bound to
        // it.
        NumberUtils.setEditTextInputSize(et_plan_num,5,4);
        iv_delete = findViewById(R.id.iv_delete);
        tv_tips = findViewById(R.id.tv_tips);
        tv_weight_unit = findViewById(R.id.tv_weight_unit);
    }

    /**
     * Fills the row from the plan; the position number only labels the row here.
     */
    public void setData(final HugeOrderPlan data, final int postion) {
        this.data = data;
        tv_postion.setText("计划-" + postion);
        tv_weight_unit.setText(unit);
        iv_item_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has no null guard, so setOnclickListener must be called before a
                // delete tap can happen.
                onClick.onDelete(data, DeliverGoodsPlanDayView.this);
            }
        });
        tv_plan_day.setText(data.getPlanDay());
        tv_plan_day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView(tv_plan_day, data);
            }
        });
        // The quantity field shows and edits the plan's planWeight, and the clear icon is shown
        // only while that value is non-empty.
        et_plan_num.setText(data.getPlanWeight());
        if (TextUtils.isEmpty(data.getPlanWeight())) {
            iv_delete.setVisibility(GONE);
        } else {
            iv_delete.setVisibility(VISIBLE);
        }
        et_plan_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {
                    iv_delete.setVisibility(GONE);
                } else {
                    iv_delete.setVisibility(VISIBLE);
                }
                // The plan is updated before the limit check, so a quantity above the limit is
                // still kept.
                data.setPlanWeight(s.toString());

                // The check runs only for non-empty text that NumberUtils.isNum accepts and a
                // non-empty limit; otherwise the tip keeps its previous text.
                if (!TextUtils.isEmpty(s.toString()) && NumberUtils.isNum(s.toString())) {
                    if (!TextUtils.isEmpty(limitWeigt)) {
                        try {
                            double e_weight = Double.valueOf(s.toString());
                            double limitweit = Double.valueOf(limitWeigt);
                            // Example with a limit of 50: entering 60 shows the red over-limit
                            // message, while 50 or less shows the grey reminder.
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



    }


    /**
     * Builds a new picker on each tap, starting from selectedDate; the pick is formatted as
     * yyyy-MM-dd and written to the label and the plan.
     */
    private void showTimePickerView(final TextView timeView, final HugeOrderPlan hugeOrderPlan) {
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
        }
        // 时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
        // Shows only the year, month and day wheels; the hour, minute and second wheels are off.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        pvTime.setType(type);

        TimePickerView pvTimeBuild = pvTime.build();
        pvTimeBuild.show();
    }
}
