/*
 * Screen for building an overdue-order filter and opening the matching result screen. Its toggles
 * form three groups: four independent reason toggles, four single-choice status toggles, and a
 * two-way limit choice where neither may end up picked. The selection lives only in each view's
 * selected state. One onClick handles every tap. The search tap turns the selected states into a
 * comma-joined reason list, a status code, a limit flag and the typed order ids, and currentType
 * from the launch intent decides which of three result screens receives them.
 */
package com.zalravo.cargo_owner.order.overdue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.order.R;

public class OrderOverdueHigeSearchActivity extends AbstractLifecycleActivity implements View.OnClickListener {

    ImageView iv_back;
    EditText et_order_ids;
    TextView tv_status_qrfh;
    TextView tv_status_qrsh;
    TextView tv_status_hzhdqr;
    TextView tv_status_pthdsh;
    TextView wshqr_tv, whdqr_tv, wjssq_tv, wjswc_tv, tv_search;
    TextView limit_tv, no_limit_tv;
    /**
     * limitPublishFlag is first seeded from the intent in initView, then rewritten from the limit
     * toggles on each search tap.
     */
    String remark2 = "", remark3 = "", remark4 = "", remark5 = "", remarks = "", limitPublishFlag = "";
    /**
     * Result screen selector read in onCreate: 0 opens V1, 1 opens V3, 2 opens V2, and any other
     * value makes the search tap launch nothing.
     */
    int currentType = 0;

    /**
     * Passes an empty flag, so the screen opens with the no-limit choice pre-selected.
     */
    public static void start(Context context, int currentType) {
        start(context, currentType, "");
    }

    public static void start(Context context, int currentType, String limitPublishFlag) {
        Intent intent = new Intent(context, OrderOverdueHigeSearchActivity.class);
        intent.putExtra("currentType", currentType);
        // A null flag is stored as an empty string, and initView treats anything other than "1" as
        // "0".
        intent.putExtra("limitPublishFlag", limitPublishFlag == null ? "" : limitPublishFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_overdue_high_activity);
        StatusBarUtil.setTransparentForImageViewInFragment(this, findViewById(R.id.ll_root));
        // Defaults to 0 when the extra is absent, which routes searches to
        // OrderOverdueSearchActivityV1.
        currentType = getIntent().getIntExtra("currentType", 0);
        initView();
    }


    private void initView() {
        // Only the exact string "1" pre-selects the limit choice. Null, empty or any other value
        // pre-selects the no-limit choice, so one of the pair is always selected on entry.
        if ("1".equals(getIntent().getStringExtra("limitPublishFlag"))) {
            limitPublishFlag = "1";
        } else {
            limitPublishFlag = "0";
        }
        wshqr_tv = findViewById(R.id.wshqr_tv);
        whdqr_tv = findViewById(R.id.whdqr_tv);
        wjssq_tv = findViewById(R.id.wjssq_tv);
        wjswc_tv = findViewById(R.id.wjswc_tv);
        tv_status_qrfh = findViewById(R.id.tv_status_qrfh);
        tv_status_qrsh = findViewById(R.id.tv_status_qrsh);
        tv_status_hzhdqr = findViewById(R.id.tv_status_hzhdqr);
        tv_status_pthdsh = findViewById(R.id.tv_status_pthdsh);
        limit_tv = findViewById(R.id.limit_tv);
        no_limit_tv = findViewById(R.id.no_limit_tv);
        tv_search = findViewById(R.id.tv_search);
        iv_back = findViewById(R.id.iv_back);
        et_order_ids = findViewById(R.id.et_order_ids);

        if ("1".equals(limitPublishFlag)) {
            limit_tv.setSelected(true);
            no_limit_tv.setSelected(false);
        } else {
            limit_tv.setSelected(false);
            no_limit_tv.setSelected(true);
        }

        // Every tappable view shares this activity as its listener, and onClick tells them apart
        // by id.
        wshqr_tv.setOnClickListener(this);
        whdqr_tv.setOnClickListener(this);
        wjssq_tv.setOnClickListener(this);
        wjswc_tv.setOnClickListener(this);
        tv_status_qrfh.setOnClickListener(this);
        tv_status_qrsh.setOnClickListener(this);
        tv_status_hzhdqr.setOnClickListener(this);
        tv_status_pthdsh.setOnClickListener(this);
        limit_tv.setOnClickListener(this);
        no_limit_tv.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // States are captured before any toggle changes, so the branches below act on the state at
        // the moment of the tap.
        boolean wshqrSelected = wshqr_tv.isSelected();
        boolean whdqrSelected = whdqr_tv.isSelected();
        boolean wjssqSelected = wjssq_tv.isSelected();
        boolean wjswcSelected = wjswc_tv.isSelected();
        boolean qrfhSelected = tv_status_qrfh.isSelected();
        boolean qrshSelected = tv_status_qrsh.isSelected();
        boolean hzhdqrSelected = tv_status_hzhdqr.isSelected();
        boolean pthdshSelected = tv_status_pthdsh.isSelected();
        boolean limitTvSelected = limit_tv.isSelected();
        boolean noLimitTvSelected = no_limit_tv.isSelected();
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            // Reason codes are appended in the fixed order 2, 3, 4, 5, each followed by a comma.
            // Picking the first and third toggles gives "2,4,", which is trimmed to "2,4" below.
            StringBuilder sb = new StringBuilder();
            if (wshqrSelected) {
                remark2 = "2";
                sb.append("2");
                sb.append(",");
            }
            if (whdqrSelected) {
                remark3 = "3";
                sb.append("3");
                sb.append(",");
            }
            if (wjssqSelected) {
                remark4 = "4";
                sb.append("4");
                sb.append(",");
            }
            if (wjswcSelected) {
                remark5 = "5";
                sb.append("5");
                sb.append(",");
            }

            // At most one status toggle can be selected, so this chain yields a single code: 1, 2,
            // 3 or 5, or empty when none is picked.
            String td37OrderConfirmStatus = "3";
            if (qrfhSelected) {
                td37OrderConfirmStatus = "1";
            } else if (qrshSelected) {
                td37OrderConfirmStatus = "2";
            } else if (hzhdqrSelected) {
                td37OrderConfirmStatus = "3";
            } else if (pthdshSelected) {
                td37OrderConfirmStatus = "5";
            } else {
                td37OrderConfirmStatus = "";
            }


            // Reads the live limit state: "1" for limit, "0" for no limit, and empty when the user
            // has deselected both.
            if (limit_tv.isSelected()) {
                limitPublishFlag = "1";
            } else if (no_limit_tv.isSelected()) {
                limitPublishFlag = "0";
            } else {
                limitPublishFlag = "";
            }
            // Drops the trailing comma: "3," becomes "3", and an empty builder stays empty.
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // The search goes ahead only when some toggle in any group is selected; otherwise a
            // prompt asks for a choice and nothing launches. Because a limit choice starts
            // selected, this blocks only after the user clears it.
            if (wshqrSelected || whdqrSelected || wjssqSelected || wjswcSelected || limitTvSelected || noLimitTvSelected || qrfhSelected || qrshSelected || hzhdqrSelected || pthdshSelected) {

            } else {
                showDialogToast("请选择逾期原因、运单状态或是否限制发单");
                return;
            }
            // Each target gets the same arguments: reason list, limit flag, untrimmed order-id
            // text and status code. This screen stays open underneath.
            if (currentType == 2) {
                OrderOverdueSearchActivityV2.start(this, sb.toString(), limitPublishFlag, et_order_ids.getText().toString(), td37OrderConfirmStatus);
            } else if (currentType == 0) {
                OrderOverdueSearchActivityV1.start(this, sb.toString(), limitPublishFlag, et_order_ids.getText().toString(), td37OrderConfirmStatus);
            } else if (currentType == 1) {
                OrderOverdueSearchActivityV3.start(this, sb.toString(), limitPublishFlag, et_order_ids.getText().toString(), td37OrderConfirmStatus);
            }
        } else if (id == R.id.wshqr_tv) {
            // Reason toggles are independent, so each tap just flips its own state.
            if (wshqrSelected) {
                wshqr_tv.setSelected(false);
            } else {
                wshqr_tv.setSelected(true);
            }
        } else if (id == R.id.whdqr_tv) {
            if (whdqrSelected) {
                whdqr_tv.setSelected(false);
            } else {
                whdqr_tv.setSelected(true);
            }
        } else if (id == R.id.wjssq_tv) {
            if (wjssqSelected) {
                wjssq_tv.setSelected(false);
            } else {
                wjssq_tv.setSelected(true);
            }
        } else if (id == R.id.wjswc_tv) {
            if (wjswcSelected) {
                wjswc_tv.setSelected(false);
            } else {
                wjswc_tv.setSelected(true);
            }
        } else if (id == R.id.tv_status_qrfh) {
            // Status toggles form a single choice that can be emptied: tapping the selected one
            // clears it, and tapping another clears the group first.
            if (tv_status_qrfh.isSelected()) {
                tv_status_qrfh.setSelected(false);
            } else {
                clearStatusSelect();
                tv_status_qrfh.setSelected(true);
            }
        } else if (id == R.id.tv_status_qrsh) {
            if (tv_status_qrsh.isSelected()) {
                tv_status_qrsh.setSelected(false);
            } else {
                clearStatusSelect();
                tv_status_qrsh.setSelected(true);
            }
        } else if (id == R.id.tv_status_hzhdqr) {
            if (tv_status_hzhdqr.isSelected()) {
                tv_status_hzhdqr.setSelected(false);
            } else {
                clearStatusSelect();
                tv_status_hzhdqr.setSelected(true);
            }
        } else if (id == R.id.tv_status_pthdsh) {
            if (tv_status_pthdsh.isSelected()) {
                tv_status_pthdsh.setSelected(false);
            } else {
                clearStatusSelect();
                tv_status_pthdsh.setSelected(true);
            }
        } else if (id == R.id.limit_tv) {
            // The limit pair is mutually exclusive but may end with neither selected, which sends
            // an empty limit flag.
            if (limit_tv.isSelected()) {
                limit_tv.setSelected(false);
            } else {
                no_limit_tv.setSelected(false);
                limit_tv.setSelected(true);
            }
        } else if (id == R.id.no_limit_tv) {
            if (no_limit_tv.isSelected()) {
                no_limit_tv.setSelected(false);
            } else {
                limit_tv.setSelected(false);
                no_limit_tv.setSelected(true);
            }
        }
    }

    /**
     * Deselects all four status toggles so that a following selection leaves at most one selected.
     */
    private void clearStatusSelect() {
        tv_status_qrfh.setSelected(false);
        tv_status_qrsh.setSelected(false);
        tv_status_hzhdqr.setSelected(false);
        tv_status_pthdsh.setSelected(false);
    }
}
