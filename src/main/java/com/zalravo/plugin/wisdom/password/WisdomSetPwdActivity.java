/*
 * Collects a new payment password twice on a custom keypad, then submits it with the token the
 * caller passed. Keys from WisdomKeyboard feed WisdomPayEditText, which reports each completed
 * entry to onInputFinished tagged with the step set on both views: "1" for the first entry and "2"
 * for the confirmation. A matching confirmation enables submit, which sends the first entry
 * through Md5Util.mmd5 to the view model's setPassWord. The success or error result then reaches
 * the LiveDataMatch methods, which show dialogs to finish or retry.
 */
package com.zalravo.plugin.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.Md5Util;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;
import com.zalravo.plugin.wisdom.modle.password.WisdomSetPassWordModle;
import com.zalravo.plugin.wisdom.postdata.RxCloseMessageActivity;
import com.zalravo.plugin.wisdom.req.password.ReqSetPwd;

/**
 * 设置密码页面
 */
public class WisdomSetPwdActivity extends AbstractLifecycleActivity<WisdomSetPassWordModle>
        implements View.OnClickListener, WisdomKeyboard.OnClickKeyboardListener, WisdomPayEditText.OnInputFinishedListener {

    private AppToolber appToolber;
    private TextView tvTopTitle;
    private WisdomPayEditText wisdomEt;
    private TextView tvBottomTitle;
    private WisdomKeyboard wisdomKb;
    private Button btSuccess;

    /**
     * firstPwd holds the first-step entry and is the value that gets submitted. twoPwd holds the
     * confirmation and is only compared, never sent.
     */
    private String firstPwd;
    private String twoPwd;
    /**
     * This comes from the launching intent, is null if the extra is absent, and is sent unchanged
     * with every submission.
     */
    private String token;

    public static void startContentUI(Context context, String token) {
        Intent intent = new Intent(context, WisdomSetPwdActivity.class);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wisdom_set_pwd_activity);
        token = getIntent().getStringExtra("token");

        // initView must run first, since initListener attaches listeners to the views that it
        // looks up.
        initView();
        initListener();
    }

    private void initListener() {
        btSuccess.setOnClickListener(this);
        wisdomKb.setOnClickKeyboardListener(this);
        wisdomEt.setOnInputFinishedListener(this);
        wisdomEt.setInputType("1");
        wisdomKb.setInputType("1");
    }

    private void initView() {

        UtilStatus.initStatus(this, Color.WHITE);
        appToolber = findViewById(R.id.appToolber);
        tvTopTitle = findViewById(R.id.tv_top_title);
        wisdomEt = findViewById(R.id.wisdom_et);
        tvBottomTitle = findViewById(R.id.tv_bottom_title);
        wisdomKb = findViewById(R.id.wisdom_kb);
        btSuccess = findViewById(R.id.bt_success);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_success) {
            ReqSetPwd body = new ReqSetPwd();
            // The button is only enabled after both entries match, so firstPwd here equals the
            // confirmed password.
            body.setUserPwd(Md5Util.mmd5(firstPwd));
            body.setToken(token);
            getViewModel().setPassWord(body);
        }
    }

    @Override
    public void onKeyClick(String key) {
        wisdomEt.add(key);
    }

    @Override
    public void onKeyDeleteClick(String type) {
        // Delete clears the whole entry rather than one digit and disables submit. It forgets only
        // the value for the current step, so the user retypes that step in full.
        wisdomEt.removeAll();
        btSuccess.setEnabled(false);
        if (TextUtils.equals("1", type)) {
            firstPwd = "";
        }
        if (TextUtils.equals("2", type)) {
            twoPwd = "";
        }
    }

    @Override
    public void onInputFinished(String password, String type) {
        if (TextUtils.equals("1", type)) {
            // On step one, the entry is kept, the still-disabled submit button is shown, the field
            // is cleared, and both views switch to step "2".
            firstPwd = password;
            btSuccess.setVisibility(View.VISIBLE);
            btSuccess.setEnabled(false);
            wisdomEt.removeAll();
            tvTopTitle.setText("再次输入资金密码");
            tvBottomTitle.setVisibility(View.GONE);
            wisdomEt.setInputType("2");
            wisdomKb.setInputType("2");
        } else if (TextUtils.equals("2", type)) {
            twoPwd = password;
            // For example, a first entry of 123456 and a confirmation of 123456 enable submit. A
            // confirmation of 123457 instead hides the button, clears both values and returns both
            // views to step "1".
            if (TextUtils.equals(firstPwd, password)) {
                btSuccess.setEnabled(true);
            } else {
                //TODO 弹窗（两次密码不一致）
                btSuccess.setVisibility(View.GONE);
                tvBottomTitle.setVisibility(View.VISIBLE);
                firstPwd = "";
                twoPwd = "";
                wisdomEt.setInputType("1");
                wisdomKb.setInputType("1");
                wisdomEt.removeAll();
            }


        }
    }

    @LiveDataMatch
    public void onSetPassWordSuccess(String msg) {
        // The dialog is not cancelable and hides its cancel button, so closing it runs through the
        // OK handler.
        showDialog(new DialogBuilder()
                .setMessage(msg)
                .setTitle("提示")
                .setCancelable(false)
                .setOKTextColor("我知道了", R.color.color_5086fc)
                .setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    // Before finishing, this posts an RxCloseMessageActivity with close set to
                    // true through RxBusEventManager, for any subscriber of that event.
                    RxCloseMessageActivity rxEditPwd = new RxCloseMessageActivity();
                    rxEditPwd.setClose(true);
                    RxBusEventManager.postEvent(rxEditPwd);
                    finish();
                }).setHideCancel(true));
    }

    @LiveDataMatch
    public void onSetPassWordError(String error) {
        commitPwdErrorAlert(error);
    }

    public void commitPwdErrorAlert(String error) {
        showDialog(
                new DialogBuilder().setTitle("提示").setMessage(error)
                        .setCancelTextColor("重新设置", R.color.color_5086fc)
                        .setOKTextColor("重新提交", R.color.color_5086fc)
                        .setCancelListener((dialog, which) -> {
                            // Choosing to set the password again mirrors the mismatch path: both
                            // views return to step "1", both values are cleared, and submit stays
                            // disabled until a new matching pair is entered.
                            btSuccess.setEnabled(false);
                            wisdomEt.setInputType("1");
                            wisdomKb.setInputType("1");
                            firstPwd = "";
                            twoPwd = "";
                            wisdomEt.removeAll();
                            tvTopTitle.setText("请输入新的资金密码，用于金融交易转出");
                            tvBottomTitle.setVisibility(View.GONE);
                            dialog.dismiss();
                        })
                        .setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            // firstPwd still holds the matched entry because the error path does
                            // not clear it, so the same password and token are sent again.
                            ReqSetPwd body = new ReqSetPwd();
                            body.setUserPwd(Md5Util.mmd5(firstPwd));
                            body.setToken(token);
                            getViewModel().setPassWord(body);
                        })
        );
    }
}
