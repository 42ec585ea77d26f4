/*
 * Lets the user build and edit up to eight delivery plans for a bulk order, either per day (type
 * "1") or per vehicle (type "2"), and returns them as JSON to the caller. bindView reads the
 * incoming JSON plan list and the order limits from the intent extras and looks up the views.
 * initData then picks the mode from the first plan's type, wires the buttons and draws the rows
 * through showView. The list in hugeOrderPlanDtos and the row views in ly_plan are kept in step:
 * every mode switch, add or delete rebuilds all rows from the list. Saving reads the plans back
 * from the row views, checks them against the date limits and returns them with RESULT_OK.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan;
import com.zalravo.cargo_owner.deliver.addorder.ui.view.DeliverGoodsPlanCarView;
import com.zalravo.cargo_owner.deliver.addorder.ui.view.DeliverGoodsPlanDayView;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.AppToolber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class DeliverGoodsPlanActivity extends BaseActivity {

    private AppToolber toolbar;
    private ImageView iv_day_plan;
    private ImageView iv_day_plan_car;
    private TextView tv_top_remark;
    private LinearLayout ly_plan;
    private TextView tv_add;
    private TextView tv_save;

    /**
     * bindView leaves at least one plan here, but deleting rows can later empty it; its first
     * element's type decides which row class showView builds.
     */
    private List<HugeOrderPlan> hugeOrderPlanDtos;//当前计划展示
    /**
     * Must match the class of the rows in ly_plan, because the save handler casts every child to
     * the view class of the current mode.
     */
    private boolean planDay;//true日计划  false按车计划

    private String weight;//原批量货总吨位
    private String despatchStart;//装货时间
    private String validityTime;//有效期
    private String lastTime;//当日可选时限
    /**
     * Passed with unit to every row view through setLimit; it is not parsed in this class.
     */
    private String limitWeigt;
    /**
     * Set from the cargoCategory extra and stays null for any value other than "1" or "2"; that
     * null then reaches the remark text and the row views.
     */
    private String unit;//货物单位:1吨,2方
    @Override
    protected int getLayout() {
        return R.layout.deliver_goods_plan_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Gson returns null for a missing extra, so a missing list and an empty list both fall
        // back to one blank day plan, which makes initData open in day mode.
        Gson gson = new Gson();
        hugeOrderPlanDtos = gson.fromJson(getIntent().getStringExtra("hugeOrderPlanDtos"), new TypeToken<List<HugeOrderPlan>>() {
        }.getType());
        if (hugeOrderPlanDtos == null) {
            hugeOrderPlanDtos = new ArrayList<>();
            HugeOrderPlan hugeOrderPlan = new HugeOrderPlan();
            hugeOrderPlan.setPlanType("1");
            hugeOrderPlanDtos.add(hugeOrderPlan);
        } else if (hugeOrderPlanDtos.size() == 0) {
            HugeOrderPlan hugeOrderPlan = new HugeOrderPlan();
            hugeOrderPlan.setPlanType("1");
            hugeOrderPlanDtos.add(hugeOrderPlan);
        }
        // These extras are optional: the save handler skips the start and validity checks when
        // those values are empty, and lastTime, when present, must be a whole hour because
        // Integer.valueOf parses it.
        weight = getIntent().getStringExtra("weight");
        despatchStart = getIntent().getStringExtra("despatchStart");
        validityTime = getIntent().getStringExtra("validityTime");
        lastTime = getIntent().getStringExtra("lastTime");
        limitWeigt = getIntent().getStringExtra("limitWeigt");
        if (TextUtils.equals(getIntent().getStringExtra("cargoCategory"), "1")) {
            unit = "吨";
        } else if (TextUtils.equals(getIntent().getStringExtra("cargoCategory"), "2")) {
            unit = "方";
        }
        // Called after weight and unit are read because the remark text is built from them;
        // initData relies on the views looked up here.
        initView();
    }

    @Override
    protected void initData() {
        //初始化选中
        if (hugeOrderPlanDtos != null && hugeOrderPlanDtos.size() > 0) {
            if (TextUtils.equals(hugeOrderPlanDtos.get(0).getPlanType(), "2")) {
                planDay = false;
            } else {
                planDay = true;
            }
        } else {
            planDay = true;
        }

        // The selected mode's icon is disabled so tapping it again cannot wipe the list; only the
        // other icon stays clickable.
        if (planDay) {
            iv_day_plan.setImageResource(R.drawable.day_plan_check);
            iv_day_plan_car.setImageResource(R.drawable.day_plan_car_no_check);
            iv_day_plan.setEnabled(false);
            iv_day_plan_car.setEnabled(true);
        } else {
            iv_day_plan.setImageResource(R.drawable.day_plan_no_check);
            iv_day_plan_car.setImageResource(R.drawable.day_plan_car_check);
            iv_day_plan.setEnabled(true);
            iv_day_plan_car.setEnabled(false);
        }

        iv_day_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planDay = true;
                iv_day_plan.setImageResource(R.drawable.day_plan_check);
                iv_day_plan_car.setImageResource(R.drawable.day_plan_car_no_check);
                iv_day_plan.setEnabled(false);
                iv_day_plan_car.setEnabled(true);
                // Switching mode discards every row entered so far and starts over with one blank
                // plan of the new type, so day and vehicle plans are never mixed in one list.
                hugeOrderPlanDtos = new ArrayList<>();
                HugeOrderPlan hugeOrderPlan = new HugeOrderPlan();
                hugeOrderPlan.setPlanType("1");
                hugeOrderPlanDtos.add(hugeOrderPlan);
                showView(hugeOrderPlanDtos);
            }
        });

        iv_day_plan_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as the day button, but the new blank plan has type "2" so showView
                // builds vehicle rows.
                planDay = false;
                iv_day_plan.setImageResource(R.drawable.day_plan_no_check);
                iv_day_plan_car.setImageResource(R.drawable.day_plan_car_check);
                iv_day_plan.setEnabled(true);
                iv_day_plan_car.setEnabled(false);
                hugeOrderPlanDtos = new ArrayList<>();
                HugeOrderPlan hugeOrderPlan = new HugeOrderPlan();
                hugeOrderPlan.setPlanType("2");
                hugeOrderPlanDtos.add(hugeOrderPlan);
                showView(hugeOrderPlanDtos);
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//最多可以添加8条
                // A size above 7 means eight rows already exist: with size 8 the toast is shown,
                // with size 7 the eighth row is added.
                if (hugeOrderPlanDtos != null && hugeOrderPlanDtos.size() > 7) {
                    showDialogToast("发货计划最多添加8条");
                    return;
                }
                if (planDay) {
                    HugeOrderPlan hugeOrderPlan = new HugeOrderPlan();
                    hugeOrderPlan.setPlanType("1");
                    hugeOrderPlanDtos.add(hugeOrderPlan);
                } else {
                    HugeOrderPlan hugeOrderPlan = new HugeOrderPlan();
                    hugeOrderPlan.setPlanType("2");
                    // A new vehicle plan copies the first plan's per-vehicle tonnage, since
                    // onsetWeight keeps that value the same across all vehicle plans.
                    if (hugeOrderPlanDtos != null && hugeOrderPlanDtos.size() > 0) {
                        hugeOrderPlan.setUnitWeight(hugeOrderPlanDtos.get(0).getUnitWeight());
                    }
                    hugeOrderPlanDtos.add(hugeOrderPlan);
                }
                showView(hugeOrderPlanDtos);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plans are read back from the row views rather than from hugeOrderPlanDtos, so
                // the result is whatever each row's getData returns now; any failed check shows a
                // toast and returns without finishing.
                List<HugeOrderPlan> hugeOrderPlans = new ArrayList<>();
                List<String> strdate = new ArrayList<>();
                if (planDay) {
                    for (int i = 0; i < ly_plan.getChildCount(); i++) {
                        DeliverGoodsPlanDayView deliverGoodsPlanDayView = (DeliverGoodsPlanDayView) ly_plan.getChildAt(i);
                        strdate.add(deliverGoodsPlanDayView.getData().getPlanDay());
                    }
                    // Duplicates are checked across all rows before the per-row checks, so two
                    // rows with no day chosen (both null or both empty) give the duplicate
                    // message, not the missing-day one.
                    Set<String> str_date = new HashSet(strdate);
                    if (strdate.size() != str_date.size()) {
                        showDialogToast("发货计划日重复，请重新选择！");
                        return;
                    }
                    for (int i = 0; i < ly_plan.getChildCount(); i++) {
                        DeliverGoodsPlanDayView deliverGoodsPlanDayView = (DeliverGoodsPlanDayView) ly_plan.getChildAt(i);
                        HugeOrderPlan hugeOrderPlan = deliverGoodsPlanDayView.getData();
                        if (TextUtils.isEmpty(hugeOrderPlan.getPlanDay())) {
                            showDialogToast("请选择发货计划日！");
                            return;
                        }
                        if (TextUtils.isEmpty(hugeOrderPlan.getPlanWeight())) {
                            showDialogToast("请输入每日计划发货量！");
                            return;
                        }
                        // compareDate returns 0 only when the plan day is strictly earlier, so a
                        // plan on the loading day itself passes; a start time not in yyyy-MM-dd
                        // HH:mm form converts to an empty string, compareDate returns -1, and this
                        // rejection does not apply.
                        if (!TextUtils.isEmpty(despatchStart)) {
                            String startDay = convertDateFormat(despatchStart);
                            int result = compareDate(hugeOrderPlan.getPlanDay(), startDay);
                            if (result == 0) {
                                showDialogToast("发货计划日不能早于装货时间！");
                                return;
                            }
                        }
                        // Result 1 means strictly later than the validity date, so the last valid
                        // day itself is accepted.
                        if (!TextUtils.isEmpty(validityTime)) {
                            String endDay = convertDateFormat(validityTime);
                            int result = compareDate(hugeOrderPlan.getPlanDay(), endDay);
                            if (result == 1) {
                                showDialogToast("发货计划日不能晚于有效期！");
                                return;
                            }
                        }
                        // Days before today are rejected; today itself passes here and can only be
                        // refused by the time-limit check below.
                        String now = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                        int result1 = compareDate(hugeOrderPlan.getPlanDay(), now);
                        if (result1 == 0) {
                            showDialogToast("发货计划日不能小于当天！");
                            return;
                        }
                        // lastTime is compared as an hour of day: with lastTime "17", at 17:30 the
                        // hour is 17, not greater, so today stays allowed; at 18:05 the hour is 18
                        // and today is refused. Both branches also run the seven-day range check,
                        // so that range is applied only when lastTime is set.
                        if (!TextUtils.isEmpty(lastTime)) {//当日可选时限有则校验
                            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                            String s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                            int time = getHour(dateTime);
                            if (time > Integer.valueOf(lastTime)) {//超过当日可选时限，当天不可选
                                if (TextUtils.equals(s, hugeOrderPlan.getPlanDay())) {
                                    showDialogToast("当天时间已不可选择，请重新选择发货计划日！");
                                    return;
                                }
                                // Called with 7, so a plan day counts as out of range once it is
                                // more than seven whole days past the current moment, counted as
                                // described at that method.
                                if (isDateAfterThreeDays(hugeOrderPlan.getPlanDay(), 7)) {
                                    showDialogToast("发货计划日超出可选范围！");
                                    return;
                                }
                            } else {
                                if (isDateAfterThreeDays(hugeOrderPlan.getPlanDay(), 7)) {
                                    showDialogToast("发货计划日超出可选范围！");
                                    return;
                                }
                            }
                        }
                        hugeOrderPlans.add(hugeOrderPlan);
                    }
                } else {
                    // Vehicle rows go through the same checks as day rows plus a required
                    // per-vehicle tonnage; the cast requires every child to be a
                    // DeliverGoodsPlanCarView.
                    for (int i = 0; i < ly_plan.getChildCount(); i++) {
                        DeliverGoodsPlanCarView deliverGoodsPlanCarView = (DeliverGoodsPlanCarView) ly_plan.getChildAt(i);
                        strdate.add(deliverGoodsPlanCarView.getData().getPlanDay());
                    }
                    Set<String> str_date = new HashSet(strdate);
                    if (strdate.size() != str_date.size()) {
                        showDialogToast("发货计划日重复，请重新选择！");
                        return;
                    }
                    for (int i = 0; i < ly_plan.getChildCount(); i++) {
                        DeliverGoodsPlanCarView deliverGoodsPlanCarView = (DeliverGoodsPlanCarView) ly_plan.getChildAt(i);
                        HugeOrderPlan hugeOrderPlan = deliverGoodsPlanCarView.getData();
                        if (TextUtils.isEmpty(hugeOrderPlan.getPlanDay())) {
                            showDialogToast("请选择发货计划日！");
                            return;
                        }
                        if (TextUtils.isEmpty(hugeOrderPlan.getPlanWeight())) {
                            showDialogToast("请输入每日计划发车数！");
                            return;
                        }
                        if (TextUtils.isEmpty(hugeOrderPlan.getUnitWeight())) {
                            showDialogToast("请输入单车承运吨位！");
                            return;
                        }
                        if (!TextUtils.isEmpty(despatchStart)) {
                            String startDay = convertDateFormat(despatchStart);
                            int result = compareDate(hugeOrderPlan.getPlanDay(), startDay);
                            if (result == 0) {
                                showDialogToast("发货计划日不能早于装货时间！");
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(validityTime)) {
                            String endDay = convertDateFormat(validityTime);
                            int result = compareDate(hugeOrderPlan.getPlanDay(), endDay);
                            if (result == 1) {
                                showDialogToast("发货计划日不能晚于有效期！");
                                return;
                            }
                        }
                        String now = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                        int result1 = compareDate(hugeOrderPlan.getPlanDay(), now);
                        if (result1 == 0) {
                            showDialogToast("发货计划日不能小于当天！");
                            return;
                        }
                        if (!TextUtils.isEmpty(lastTime)) {//当日可选时限有则校验
                            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                            String s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                            int time = getHour(dateTime);
                            if (time > Integer.valueOf(lastTime)) {//超过当日可选时限，当天不可选
                                if (TextUtils.equals(s, hugeOrderPlan.getPlanDay())) {
                                    showDialogToast("当天时间已不可选择，请重新选择发货计划日！");
                                    return;
                                }
                                if (isDateAfterThreeDays(hugeOrderPlan.getPlanDay(), 7)) {
                                    showDialogToast("发货计划日超出可选范围！");
                                    return;
                                }
                            } else {
                                if (isDateAfterThreeDays(hugeOrderPlan.getPlanDay(), 7)) {
                                    showDialogToast("发货计划日超出可选范围！");
                                    return;
                                }
                            }
                        }
                        hugeOrderPlans.add(hugeOrderPlan);
                    }
                }
                // The result uses the same extra key as the input, so the caller can pass it back
                // in to reopen this screen with these plans.
                Intent intent = new Intent();
                intent.putExtra("hugeOrderPlanDtos", new Gson().toJson(hugeOrderPlans));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        showView(hugeOrderPlanDtos);
    }

    private void initView() {
        toolbar =  findViewById(R.id.toolbar);
        iv_day_plan = findViewById(R.id.iv_day_plan);
        iv_day_plan_car = findViewById(R.id.iv_day_plan_car);
        tv_top_remark = findViewById(R.id.tv_top_remark);
        ly_plan = findViewById(R.id.ly_plan);
        tv_add = findViewById(R.id.tv_add);
        tv_save = findViewById(R.id.tv_save);
        // The back arrow finishes without calling setResult, leaving the default canceled result,
        // so the caller receives no plans.
        toolbar.setLeftOnClickListener(v -> finish());
        if (TextUtils.isEmpty(weight)) {//无原批量货总吨位不展示头部布局
            tv_top_remark.setVisibility(View.GONE);
        } else {
            tv_top_remark.setVisibility(View.VISIBLE);
            // For example, weight "100" with cargoCategory "1" shows the limit as 100吨; the save
            // handler does not sum the plans against this total.
            tv_top_remark.setText("备注：计划总吨位不得超过原批量货总吨位" + weight + unit);
        }
    }

    /**
     * Rebuilds every row from scratch, numbered from 1 in list order; the first plan's type picks
     * the row class for the whole list, and a null or empty list leaves the panel blank.
     */
    private void showView(List<HugeOrderPlan> hugeOrderPlans) {
        ly_plan.removeAllViews();
        if (hugeOrderPlans != null && hugeOrderPlans.size() > 0) {
            if (TextUtils.equals(hugeOrderPlans.get(0).getPlanType(), "2")) {
                for (int i = 0; i < hugeOrderPlans.size(); i++) {
                    DeliverGoodsPlanCarView deliverGoodsPlanView = new DeliverGoodsPlanCarView(this);
                    deliverGoodsPlanView.setLimit(limitWeigt, unit);
                    deliverGoodsPlanView.setData(hugeOrderPlans.get(i), i + 1);
                    deliverGoodsPlanView.setOnclickListener(new DeliverGoodsPlanCarView.OnClick() {
                        @Override
                        public void onDelete(HugeOrderPlan deliverGoodsBean, DeliverGoodsPlanCarView view) {
                            // Removes from the same list object that was passed in, which is
                            // hugeOrderPlanDtos in every call here, then redraws so the remaining
                            // rows are renumbered.
                            hugeOrderPlans.remove(deliverGoodsBean);
                            ly_plan.removeView(view);
                            showView(hugeOrderPlans);
                        }

                        @Override
                        public void onsetWeight(String str) {
                            // Editing the tonnage in one vehicle row copies it into every plan,
                            // then refreshes the field text of rows from index 1 onward; the first
                            // row's field is not rewritten.
                            for (HugeOrderPlan hugeOrderPlan : hugeOrderPlans) {
                                hugeOrderPlan.setUnitWeight(str);
                            }
                            if (ly_plan.getChildCount() > 1) {
                                for (int i = 1; i < ly_plan.getChildCount(); i++) {
                                    DeliverGoodsPlanCarView deliverGoodsPlanCarView = (DeliverGoodsPlanCarView) ly_plan.getChildAt(i);
                                    deliverGoodsPlanCarView.et_weight.setText(deliverGoodsPlanCarView.getData().getUnitWeight());
                                }
                            }

                        }
                    });
                    ly_plan.addView(deliverGoodsPlanView);
                }
            } else {
                for (int i = 0; i < hugeOrderPlans.size(); i++) {
                    DeliverGoodsPlanDayView deliverGoodsPlanView = new DeliverGoodsPlanDayView(this);
                    deliverGoodsPlanView.setLimit(limitWeigt, unit);
                    deliverGoodsPlanView.setData(hugeOrderPlans.get(i), i + 1);
                    deliverGoodsPlanView.setOnclickListener(new DeliverGoodsPlanDayView.OnClick() {
                        @Override
                        public void onDelete(HugeOrderPlan deliverGoodsBean, DeliverGoodsPlanDayView view) {
                            hugeOrderPlans.remove(deliverGoodsBean);
                            ly_plan.removeView(view);
                            showView(hugeOrderPlans);
                        }
                    });
                    ly_plan.addView(deliverGoodsPlanView);
                }
            }
        }
    }

    /**
     * Calendar.set keeps the current time of day and takes a zero-based month, so month 0 is
     * January.
     */
    public long getTimestamp(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTimeInMillis();
    }

    /**
     * Both strings must be yyyy-MM-dd. Returns 0 when the first is earlier, 1 when later, 2 on the
     * same day, and -1 when either cannot be parsed, null included; a -1 matches none of the
     * rejections in the save handler. Parsing is lenient by default, so an out-of-range month
     * rolls over instead of failing.
     */
    public int compareDate(String dateStr1, String dateStr2) {
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 解析日期
            Date date1 = sdf.parse(dateStr1);
            Date date2 = sdf.parse(dateStr2);
            // 比较日期
            if (date1.before(date2)) {
                System.out.println(dateStr1 + " 是在 " + dateStr2 + " 之前");
                return 0;
            } else if (date1.after(date2)) {
                System.out.println(dateStr1 + " 是在 " + dateStr2 + " 之后");
                return 1;
            } else {
                System.out.println(dateStr1 + " 和 " + dateStr2 + " 是相同的日期");
                return 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Drops the time part of a yyyy-MM-dd HH:mm string, keeping only yyyy-MM-dd; on a parse
     * failure the empty string is returned.
     */
    public String convertDateFormat(String dateTimeStr) {
        String result = "";
        try {
            // 解析输入的日期时间字符串
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = inputFormat.parse(dateTimeStr);
            // 格式化为目标格式
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            result = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the four-digit year, or 0 when the string does not match the given pattern.
     */
    public int getYear(String dateTimeStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        int year = 0;
        try {
            // 解析日期时间字符串
            java.util.Date date = sdf.parse(dateTimeStr);
            // 创建 Calendar 实例并设置时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 获取年部分
            year = calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return year;
    }

    /**
     * Converts Calendar's zero-based month to 1-12; 0 is returned on a parse failure, which no
     * real month can produce.
     */
    public int getMonth(String dateTimeStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        int month = 0;
        try {
            // 解析日期时间字符串
            java.util.Date date = sdf.parse(dateTimeStr);
            // 创建 Calendar 实例并设置时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 获取月部分
            month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始计数
            calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return month;
    }

    /**
     * Day of month 1-31, or 0 when parsing fails.
     */
    public int getDay(String dateTimeStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        int day = 0;
        try {
            // 解析日期时间字符串
            java.util.Date date = sdf.parse(dateTimeStr);
            // 创建 Calendar 实例并设置时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 获取日部分
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * Expects the yyyy-MM-dd HH:mm:ss form the save handler produces and returns the 24-hour hour
     * 0-23; a parse failure also yields 0, which reads the same as midnight.
     */
    public int getHour(String dateTimeStr) {
        // 定义日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        int hour = 0;
        try {
            // 解析日期时间字符串
            java.util.Date date = sdf.parse(dateTimeStr);
            // 创建 Calendar 实例并设置时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 获取小时部分
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hour;
    }

    /**
     * The date is parsed as local midnight and compared with the current instant, and the
     * millisecond gap is cut to whole days by truncating division. Example with d 7 at 10:00 now:
     * a day eight days ahead is 7 days 14 hours away, truncates to 7, is not above 7, so false;
     * nine days ahead gives 8 and true. Past dates give negative gaps and false, as does an
     * unparsable string.
     */
    public static boolean isDateAfterThreeDays(String dateStr, int d) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 将字符串日期解析为 Date 对象
            Date paramDate = sdf.parse(dateStr);
            // 获取当前日期
            Date currentDate = new Date();
            // 计算当前日期与传入日期之间的天数差
            long timeDifferenceInMillis = paramDate.getTime() - currentDate.getTime();
            long daysDifference = timeDifferenceInMillis / (24 * 60 * 60 * 1000);
            // 检查传入的日期是否比当前日期晚超过 d 天
            if (daysDifference > d) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns 1, -1 or 0 as a signed comparison of the two millisecond values.
     */
    public int compareTimestamp(long timestamp1, long timestamp2) {
        if (timestamp1 > timestamp2) {
            return 1;
        } else if (timestamp1 < timestamp2) {
            return -1;
        } else {
            return 0;
        }
    }
}
