/*
 * Builds a waybill search form, turns its fields into a JdSearchBean and shows the matching list
 * in a WaybillListFragment placed in fy_layout. initView wires the inputs: the two time labels
 * open a shared date-time picker, the type field opens a yes/no chooser, and the search button
 * runs searchData. Each search hides the form, builds a new fragment from the current field text
 * and swaps it in, so the results reflect the values at the moment of the click.
 */
package com.zalravo.cargo_owner.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.order.entity.JdSearchBean;
import com.zalravo.comm.widget.dialog.ChooseDialogV1;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class WaybillSearchJiDongActivity extends AbstractLifecycleActivity implements View.OnClickListener {


    /**
     * Holds the fragment from the latest search; it is null until the first search and is replaced
     * on every later one.
     */
    private WaybillListFragment baseWaybillListFragment;
    InputViewClick tv_select_type;
    private InputViewEdit input_goods_name;
    private InputViewEdit input_start_address;
    private InputViewEdit input_end_address;
    private InputViewEdit input_order_num;
    private InputViewEdit input_car_num;
    private InputViewEdit input_order_flag;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_search;
    private View fy_layout;
    private LinearLayout lySearch;


    /**
     * Shared by both time pickers. It starts as the current time on the first open and is moved to
     * every picked value, so a chosen start time also becomes the initial position of the end-time
     * picker.
     */
    private Calendar selectedDate;

    /**
     * Opens the search screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WaybillSearchJiDongActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_search_jidong_activity);
        initView();
    }

    private void initView() {
        input_goods_name = findViewById(R.id.input_goods_name);
        input_start_address = findViewById(R.id.input_start_address);
        input_end_address = findViewById(R.id.input_end_address);
        input_order_num = findViewById(R.id.input_order_num);
        input_car_num = findViewById(R.id.input_car_num);
        input_order_flag = findViewById(R.id.input_order_flag);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_search = findViewById(R.id.tv_search);
        fy_layout = findViewById(R.id.fy_layout);
        lySearch = findViewById(R.id.ly_search);

        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        // Search runs through UtilRxView.clicks with a 1000 ms argument, not through onClick,
        // which has no branch for tv_search. The subscription is handed to putDisposable.
        putDisposable(UtilRxView.clicks(tv_search, 1000, object -> searchData()));

        tv_select_type = findViewById(R.id.tv_select_type);
        tv_select_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers "是" and "否"; the chosen text is written back into the field, and
                // searchData later maps that text to the mode type.
                ChooseDialogV1.instance(Arrays.asList("是", "否")).setClick(new Function2<String, Integer, Unit>() {
                    @Override
                    public Unit invoke(String s, Integer integer) {
                        tv_select_type.setContent(s);
                        return null;
                    }
                }).show(WaybillSearchJiDongActivity.this);
            }
        });
    }

    private void searchData() {
        // Hides the form so the result area can take its place; no code in this class shows it
        // again.
        lySearch.setVisibility(View.GONE);
        JdSearchBean jdSearchBean = new JdSearchBean();
        jdSearchBean.setAllCargoName(input_goods_name.getContent());
        jdSearchBean.setDespatchPlace(input_start_address.getContent());
        jdSearchBean.setDeliverPlace(input_end_address.getContent());
        jdSearchBean.setOrderId(input_order_num.getContent());
        jdSearchBean.setVehicleName(input_car_num.getContent());
        jdSearchBean.setOrderMark(input_order_flag.getContent());
        // Both times are passed as the label text, in the picker's yyyy-MM-dd HH:mm:00 form, or as
        // whatever the label holds if no time was picked.
        jdSearchBean.setJdOutTimeStart(tv_start_time.getText().toString());
        jdSearchBean.setJdOutTimeEnd(tv_end_time.getText().toString());
        // Maps the chooser text to a flag: "是" gives "1", "否" gives "0", and an untouched field
        // gives an empty string.
        if (TextUtils.equals("是", tv_select_type.getContent())) {
            jdSearchBean.setModeType("1");
        } else if (TextUtils.equals("否", tv_select_type.getContent())) {
            jdSearchBean.setModeType("0");
        } else {
            jdSearchBean.setModeType("");
        }
        // The previous result fragment is removed and dropped before a new one is built, so a
        // repeat search starts from a fresh list instead of reusing the old one.
        if (baseWaybillListFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(baseWaybillListFragment).commit();
            baseWaybillListFragment = null;
        }
        baseWaybillListFragment = WaybillListFragment.newInstance("1", jdSearchBean);
        fy_layout.setVisibility(View.VISIBLE);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fy_layout, baseWaybillListFragment)
                .commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            showTimePickerView(tv_start_time);
        } else if (id == R.id.tv_end_time) {
            showTimePickerView(tv_end_time);
        }
    }

    /**
     * Opens a wheel picker from year down to minute, preset to selectedDate, and writes the pick
     * into the given label.
     */
    private void showTimePickerView(TextView timeView) {
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
        }
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                WaybillSearchJiDongActivity.this.selectedDate.setTime(date);
                // Seconds are written as a literal 00, so a pick at 14:35 yields text ending in
                // 14:35:00 whatever the second held by the Date.
                timeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(date));
            }
        });
        pvTime
                .setDividerColor(Color.parseColor("#999999"))
                .setDividerType(WheelView.DividerType.FILL)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2f)
                .setLabel("", "", "", "", "", "")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setOutSideColor(Color.parseColor("#50000000"))
                .setOutSideCancelable(true);

        // 显示年、月、日、时、分，不显示秒
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        pvTime.setType(type);
        TimePickerView timePickerView = pvTime.build();
        timePickerView.show();
    }
}
