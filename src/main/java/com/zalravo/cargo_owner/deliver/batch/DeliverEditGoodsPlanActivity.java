/*
 * Lets the user edit the delivery plan of a batch order: existing plan rows are loaded through the
 * view model, new rows can be appended, and both sets are saved together. onCreate starts
 * queryModifyPlan, and onModifyPlanSuccess takes its result to set the plan type, unit, limit and
 * the existing rows in `list`, which showView draws into ly_plan. Rows made by the add button live
 * in `addList` and are drawn by showAddView into ly_plan_add, numbered after the existing rows.
 * Save checks both lists against the current type, turns new rows into EModifyPlan objects and
 * sends one combined list to updateModifyPlan; onUpdateModifyPlanSuccess then reports RESULT_OK
 * and closes the screen.
 */
package com.zalravo.cargo_owner.deliver.batch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.req.batch.HugeOrderPlan;
import com.zalravo.cargo_owner.deliver.addorder.ui.view.DeliverGoodsPlanCarView;
import com.zalravo.cargo_owner.deliver.addorder.ui.view.DeliverGoodsPlanDayView;
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils;
import com.zalravo.cargo_owner.deliver.batch.model.DeliverEditGoodsPlanModle;
import com.zalravo.cargo_owner.deliver.batch.model.EBeforeModifyPlan;
import com.zalravo.cargo_owner.deliver.batch.model.EModifyPlan;
import com.zalravo.cargo_owner.deliver.batch.widget.DeliverEditGoodsPlanCarView;
import com.zalravo.cargo_owner.deliver.batch.widget.DeliverEditGoodsPlanDayView;
import com.zalravo.comm.widget.AppToolber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two separate row sets, loaded rows as EModifyPlan and added rows as HugeOrderPlan, each
 * with its own container, and merges them only when saving.
 */
public class DeliverEditGoodsPlanActivity extends AbstractLifecycleActivity<DeliverEditGoodsPlanModle> {
    private AppToolber toolbar;
    private TextView tv_title;
    private TextView tv_top_remark;
    private LinearLayout ly_plan;
    private LinearLayout ly_plan_add;
    private TextView tv_add;
    private TextView tv_save;
    /**
     * Read from the launching intent; used for the initial query and stamped on every new plan at
     * save.
     */
    private String hugeOrderId;
    private String type;
    /**
     * Total weight of the batch order from the intent, shown only in the top remark, which is
     * hidden when this is empty.
     */
    private String weight;
    /**
     * Limit from the query result, handed to every row view through setLimit.
     */
    private String limitWeigt;
    private String unit;
    private String lastTime;
    /**
     * Count of loaded rows; added rows are numbered after it, so with 3 loaded rows the first
     * added row is shown as number 4.
     */
    private int returenNum = 0;

    /**
     * Rows added on this screen; save reads its values from these objects, not from the views.
     */
    private List<HugeOrderPlan> addList = new ArrayList<>();
    /**
     * Loaded plan rows; replaced by the query result's list when that list is non-empty, otherwise
     * left as it was.
     */
    private List<EModifyPlan> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deliver_edit_goods_plan_activity);
        // Both extras may be absent, in which case the fields stay null.
        this.hugeOrderId = getIntent().getStringExtra("hugeOrderId");
        this.weight = getIntent().getStringExtra("weight");

        initView();
        // The plan type, unit and limit are only known after this query returns, so the add
        // button adds no row before then.
        getViewModel().queryModifyPlan(hugeOrderId);
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        tv_title = findViewById(R.id.tv_title);
        tv_top_remark = findViewById(R.id.tv_top_remark);
        ly_plan = findViewById(R.id.ly_plan);
        ly_plan_add = findViewById(R.id.ly_plan_add);
        tv_add = findViewById(R.id.tv_add);
        tv_save = findViewById(R.id.tv_save);
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Appends a new, empty plan row of the current type and redraws all added rows.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HugeOrderPlan orderPlan = new HugeOrderPlan();
                // Type "1" plans by total weight per day; type "2" plans by cars per day times
                // weight per car. Any other type adds no row.
                if (TextUtils.equals(type, "1")) {
                    orderPlan.setPlanType("1");
                } else if (TextUtils.equals(type, "2")) {
                    orderPlan.setPlanType("2");
                    // All rows of a type "2" plan share one unit weight, so a new row copies it
                    // from the first loaded row, or from the first added row if nothing was
                    // loaded, or leaves it unset if both lists are empty.
                    if (list != null && list.size() > 0) {
                        orderPlan.setUnitWeight(list.get(0).unitWeight);
                    } else {
                        if (addList != null && addList.size() > 0) {
                            orderPlan.setUnitWeight(addList.get(0).getUnitWeight());
                        }
                    }
                } else {
                    return;
                }
                // Appends first, then rebuilds the whole add container so the numbering stays
                // continuous.
                addList.add(orderPlan);
                showAddView(addList);
            }
        });
        // Validation stops at the first failing row, shows a message naming the missing field and
        // sends nothing; if every row passes, loaded and converted new rows are sent in one list,
        // which is still sent when empty or when the type is neither "1" nor "2".
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<EModifyPlan> addlist = new ArrayList<>();
                // Loaded rows are checked only for planWeight, plus unitWeight for type "2"; their
                // planDay is not checked, unlike new rows. They are passed on as the same objects,
                // so changes made by a cancel travel with them.
                if (list != null && list.size() > 0) {
                    if (TextUtils.equals(type, "1")) {
                        for (EModifyPlan modifyPlan : list) {
                            if (TextUtils.isEmpty(modifyPlan.planWeight)) {
                                showDialogToast("请检查每日计划发货！");
                                return;
                            }
                            addlist.add(modifyPlan);
                        }
                    } else if (TextUtils.equals(type, "2")) {
                        for (EModifyPlan modifyPlan : list) {
                            if (TextUtils.isEmpty(modifyPlan.planWeight)) {
                                showDialogToast("请检查每天计划发车数！");
                                return;
                            }
                            if (TextUtils.isEmpty(modifyPlan.unitWeight)) {
                                showDialogToast("请检查单车承运吨位！");
                                return;
                            }
                            addlist.add(modifyPlan);
                        }
                    }
                }
                if (addList != null && addList.size() > 0) {
                    if (TextUtils.equals(type, "1")) {
                        for (HugeOrderPlan orderPlan : addList) {
                            if (TextUtils.isEmpty(orderPlan.getPlanWeight())) {
                                showDialogToast("请检查每日计划发货！");
                                return;
                            }
                            if (TextUtils.isEmpty(orderPlan.getPlanDay())) {
                                showDialogToast("请检查计划发货日！");
                                return;
                            }
                            // A new row is rebuilt as an EModifyPlan whose planType is forced to
                            // the screen type and whose hugeOrderId comes from the intent; type
                            // "1" rows copy no unit weight.
                            EModifyPlan modifyPlan = new EModifyPlan();
                            modifyPlan.planWeight = orderPlan.getPlanWeight();
                            modifyPlan.planDay = orderPlan.getPlanDay();
                            modifyPlan.planType = "1";
                            modifyPlan.hugeOrderId = hugeOrderId;
                            addlist.add(modifyPlan);
                        }
                    } else if (TextUtils.equals(type, "2")) {
                        for (HugeOrderPlan orderPlan : addList) {
                            if (TextUtils.isEmpty(orderPlan.getPlanWeight())) {
                                showDialogToast("请检查每天计划发车数！");
                                return;
                            }
                            if (TextUtils.isEmpty(orderPlan.getUnitWeight())) {
                                showDialogToast("请检查单车承运吨位！");
                                return;
                            }
                            if (TextUtils.isEmpty(orderPlan.getPlanDay())) {
                                showDialogToast("请检查计划发货日！");
                                return;
                            }
                            // For type "2" planWeight holds the number of cars per day, so the
                            // unit weight is copied alongside it.
                            EModifyPlan modifyPlan = new EModifyPlan();
                            modifyPlan.planWeight = orderPlan.getPlanWeight();
                            modifyPlan.unitWeight = orderPlan.getUnitWeight();
                            modifyPlan.planDay = orderPlan.getPlanDay();
                            modifyPlan.planType = "2";
                            modifyPlan.hugeOrderId = hugeOrderId;
                            addlist.add(modifyPlan);
                        }
                    }
                }
                // The screen stays open until onUpdateModifyPlanSuccess runs.
                getViewModel().updateModifyPlan(addlist);
            }
        });
    }

    @LiveDataMatch
    public void onModifyPlanSuccess(EBeforeModifyPlan beforeModifyPlan) {
        if (beforeModifyPlan == null) {
            return;
        }
        this.lastTime = beforeModifyPlan.lastTime;
        this.limitWeigt = beforeModifyPlan.limitWeigt;
        // Category "1" sets the unit to tons and "2" to cubic metres; any other category leaves
        // the unit as it was.
        if (TextUtils.equals(beforeModifyPlan.cargoCategory, "1")) {
            this.unit = "吨";
        } else if (TextUtils.equals(beforeModifyPlan.cargoCategory, "2")) {
            this.unit = "方";
        }
        if (TextUtils.isEmpty(this.weight)) {
            tv_top_remark.setVisibility(View.GONE);
        } else {
            tv_top_remark.setVisibility(View.VISIBLE);
            tv_top_remark.setText("备注：计划总吨位不得超过原批量货总吨位：" + this.weight + this.unit);
        }
        // When loaded rows exist the remark is set again, replacing the text written just above.
        if (beforeModifyPlan.list != null && beforeModifyPlan.list.size() > 0) {
            this.list = beforeModifyPlan.list;
            if (TextUtils.isEmpty(this.weight)) {
                tv_top_remark.setVisibility(View.GONE);
            } else {
                tv_top_remark.setVisibility(View.VISIBLE);
                tv_top_remark.setText("备注：计划总吨位不得超过原批量货总吨位" + this.weight + this.unit);
            }
            // The type follows the first loaded row rather than the result's own planType; if that
            // row has another value the type is not changed and showView draws no row.
            if (TextUtils.equals(this.list.get(0).planType, "1")) {
                type = "1";
            } else if (TextUtils.equals(this.list.get(0).planType, "2")) {
                type = "2";
            }
            returenNum = list.size();
            showView(this.list);
        } else {
            // With no loaded rows the container is emptied and the type comes from the result
            // itself, so new rows can still be added.
            ly_plan.removeAllViews();
            this.type = beforeModifyPlan.planType;
        }
        // The title is left unchanged for any type other than "1" or "2".
        if (TextUtils.equals(this.type, "1")) {
            tv_title.setText("每日计划发货总吨位");
        } else if (TextUtils.equals(this.type, "2")) {
            tv_title.setText("每日计划发车数及单车承运吨位");
        }
    }

    /**
     * Rebuilds ly_plan from scratch with one row view per loaded plan, numbered from 1, wiring
     * cancel handling (and unit weight sharing for type "2") into each.
     */
    private void showView(List<EModifyPlan> list) {
        ly_plan.removeAllViews();
        if (TextUtils.equals(type, "1")) {  //按天  总吨位
            for (int i = 0; i < list.size(); i++) {
                DeliverEditGoodsPlanDayView dayView = new DeliverEditGoodsPlanDayView(this);
                dayView.setLimit(limitWeigt, unit);
                dayView.setData(list.get(i), i + 1);
                dayView.setOnclickListener(new DeliverEditGoodsPlanDayView.OnClick() {
                    @Override
                    public void onCancel(EModifyPlan data, DeliverEditGoodsPlanDayView dayView) {
                        // A missing dealt weight is written back as "0" on the plan object itself,
                        // so the confirm branch below always sees a value.
                        if (TextUtils.isEmpty(data.dealWeight)) {
                            data.dealWeight = "0";
                        }
                        String remwaining = "";
                        try {
                            // Remaining amount is planned minus dealt, e.g. 30 - 12.5 gives 17.5;
                            // if either value is not a number the remainder stays empty and the
                            // message shows it blank.
                            remwaining = new BigDecimal(data.planWeight).subtract(new BigDecimal(data.dealWeight)).toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setMessage("请您确认是否取消" + data.planDay + "的计划发货（总计未成交" + remwaining + unit + ")");
                        builder.setOKTextListener("确认", new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Confirming shrinks the plan to what has already been dealt: an
                                // editable row gets the dealt weight in its input field, while a
                                // row flagged "1" shows it as text and has planWeight set
                                // directly.
                                if (!TextUtils.equals(data.isModifyFlag, "1")) {
                                    dayView.et_plan_num.setText(data.dealWeight);
                                } else {
                                    dayView.tv_plan_weight.setText(data.dealWeight);
                                    data.planWeight = data.dealWeight;
                                }
                                // The bar's maximum follows planWeight and its progress
                                // dealWeight, each zero when empty; in the flagged branch both are
                                // now equal, so the bar reads full.
                                dayView.pb_weight.setMax(TextUtils.isEmpty(data.planWeight) ? 0 : Integer.valueOf(NumberUtils.multiply45(data.planWeight, "0")));
                                dayView.pb_weight.setProgress(TextUtils.isEmpty(data.dealWeight) ? 0 : Integer.valueOf(NumberUtils.multiply45(data.dealWeight, "0")));
                                String progress = TextUtils.isEmpty(data.dealWeight) ? "暂无成交" : "已成交" + NumberUtils.subZeroAndDot(data.dealWeight) + (TextUtils.isEmpty(unit) ? "" : unit) + "/该计划总量" + NumberUtils.subZeroAndDot(data.planWeight) + (TextUtils.isEmpty(unit) ? "" : unit);
                                dayView.tv_weight.setText(progress);
                                // Marks the plan as cancelled; since the object stays in `list`,
                                // the mark is sent on the next save.
                                data.cancelOpeFlag = "1";
                            }
                        });
                        builder.setCancelTextListener("取消", new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        showDialog(builder);
                    }
                });
                ly_plan.addView(dayView);
            }
        } else if (TextUtils.equals(type, "2")) {  //按天 按车
            for (int i = 0; i < list.size(); i++) {
                DeliverEditGoodsPlanCarView carView = new DeliverEditGoodsPlanCarView(this);
                carView.setLimit(limitWeigt, unit);
                carView.setData(list.get(i), i + 1);
                carView.setOnclickListener(new DeliverEditGoodsPlanCarView.OnClick() {
                    @Override
                    public void onsetWeight(String weight) {
                        for (EModifyPlan modifyPlan : list) {
                            modifyPlan.unitWeight = weight;
                        }
                        for (HugeOrderPlan orderPlan : addList) {
                            orderPlan.setUnitWeight(weight);
                        }
                        int total = ly_plan.getChildCount() + ly_plan_add.getChildCount();
                        // With a single row there is nothing to sync. Loaded rows are refreshed
                        // from index 1, leaving the first one as it is, and all added rows are
                        // refreshed; the casts hold because only car views are added while the
                        // type is "2".
                        if (total > 1) {
                            if (ly_plan.getChildCount() > 1) {
                                for (int i = 1; i < ly_plan.getChildCount(); i++) {
                                    DeliverEditGoodsPlanCarView carView = (DeliverEditGoodsPlanCarView) ly_plan.getChildAt(i);
                                    carView.et_weight.setText(carView.getData().unitWeight);
                                }
                            }
                            if (ly_plan_add.getChildCount() > 0) {
                                for (int i = 0; i < ly_plan_add.getChildCount(); i++) {
                                    DeliverGoodsPlanCarView carView = (DeliverGoodsPlanCarView) ly_plan_add.getChildAt(i);
                                    carView.et_weight.setText(carView.getData().getUnitWeight());
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel(EModifyPlan data, DeliverEditGoodsPlanCarView carView) {
                        String remwaining = "";
                        if (TextUtils.isEmpty(data.dealWeight)) {
                            data.dealWeight = "0";
                        }
                        try {
                            // For type "2" planWeight counts cars, so this is the number of cars
                            // not yet dealt.
                            remwaining = new BigDecimal(data.planWeight).subtract(new BigDecimal(data.dealWeight)).toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String weight = "";
                        try {
                            // Total remaining amount is cars times unit weight, e.g. 10 planned, 4
                            // dealt and 30 per car gives 6 cars and 180; if the remainder is empty
                            // or the unit weight is not a number, this stays empty.
                            weight = new BigDecimal(remwaining).multiply(new BigDecimal(data.unitWeight)).toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setMessage("请您确认是否取消" + data.planDay + "的计划发货（未成交" + remwaining + "车，总计" + weight + unit + ")");
                        builder.setOKTextListener("确认", new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // dealWeight was defaulted to "0" above, so these checks always
                                // take their second branch; the flagged row shows the count
                                // followed by the car suffix and has planWeight cut to it.
                                if (!TextUtils.equals(data.isModifyFlag, "1")) {
                                    carView.et_car_num.setText(TextUtils.isEmpty(data.dealWeight) ? "0" : data.dealWeight);
                                } else {
                                    carView.tv_car_num.setText(TextUtils.isEmpty(data.dealWeight) ? "0" : data.dealWeight + "车");
                                    data.planWeight = data.dealWeight;
                                }
                                carView.pb_weight.setMax(TextUtils.isEmpty(data.planWeight) ? 0 : Integer.valueOf(NumberUtils.multiply45(data.planWeight, "0")));
                                carView.pb_weight.setProgress(TextUtils.isEmpty(data.dealWeight) ? 0 : Integer.valueOf(NumberUtils.multiply45(data.dealWeight, "0")));
                                // The progress text converts car counts to amounts through
                                // NumberUtils.multiply with the unit weight, so both dealt and
                                // total figures are in the cargo unit.
                                String progress = TextUtils.isEmpty(data.dealWeight) ? "暂无成交" : "已成交" + NumberUtils.multiply(data.dealWeight, data.unitWeight) + (TextUtils.isEmpty(unit) ? "" : unit) + "/该计划总量" + NumberUtils.multiply(data.planWeight, data.unitWeight) + (TextUtils.isEmpty(unit) ? "" : unit);
                                carView.tv_weight.setText(progress);
                                // Marks the plan as cancelled so the flag goes out with the next
                                // save.
                                data.cancelOpeFlag = "1";
                            }
                        });
                        builder.setCancelTextListener("取消", new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        showDialog(builder);
                    }
                });
                ly_plan.addView(carView);
            }
        }
    }

    /**
     * Rebuilds ly_plan_add from addList, numbering each row returenNum + i + 1 so added rows
     * follow the loaded ones.
     */
    private void showAddView(List<HugeOrderPlan> addList) {
        ly_plan_add.removeAllViews();
        if (TextUtils.equals(type, "1")) {  //按天  总吨位
            for (int i = 0; i < addList.size(); i++) {
                DeliverGoodsPlanDayView dayView = new DeliverGoodsPlanDayView(this);
                dayView.setLimit(limitWeigt, unit);
                dayView.setData(addList.get(i), returenNum + i + 1);
                dayView.setOnclickListener(new DeliverGoodsPlanDayView.OnClick() {
                    @Override
                    public void onDelete(HugeOrderPlan orderPlan, DeliverGoodsPlanDayView dayView) {
                        ly_plan_add.removeView(dayView);
                        addList.remove(orderPlan);
                        showAddView(addList);
                    }
                });
                ly_plan_add.addView(dayView);
            }
        } else if (TextUtils.equals(type, "2")) {  //按天 按车
            for (int i = 0; i < addList.size(); i++) {
                DeliverGoodsPlanCarView carView = new DeliverGoodsPlanCarView(this);
                carView.setLimit(limitWeigt, unit);
                carView.setData(addList.get(i), returenNum + i + 1);
                carView.setOnclickListener(new DeliverGoodsPlanCarView.OnClick() {
                    @Override
                    public void onsetWeight(String weight) {
                        for (HugeOrderPlan orderPlan : addList) {
                            orderPlan.setUnitWeight(weight);
                        }
                        if (ly_plan_add.getChildCount() > 1) {
                            for (int i = 1; i < ly_plan_add.getChildCount(); i++) {
                                DeliverGoodsPlanCarView carView = (DeliverGoodsPlanCarView) ly_plan_add.getChildAt(i);
                                carView.et_weight.setText(carView.getData().getUnitWeight());
                            }
                        }
                    }

                    @Override
                    public void onDelete(HugeOrderPlan orderPlan, DeliverGoodsPlanCarView carView) {
                        ly_plan_add.removeView(carView);
                        addList.remove(orderPlan);
                        showAddView(addList);
                    }
                });
                ly_plan_add.addView(carView);
            }
        }
    }

    @LiveDataMatch
    public void onUpdateModifyPlanSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
