/*
 * Runs the second step of password recovery: the user types a new password twice, and it is
 * submitted with the phone, code and code type carried over from the first step. The two fields
 * share one watcher, which enables the submit button only when both hold the same non-empty text.
 * Each eye icon toggles visibility of its own field. Submitting first checks password strength,
 * then builds the reset request and hands it to ForgetModel.save. The success handler shows a
 * dialog that leads to either the switch-account login or the normal login, depending on the
 * switchAccount extra.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.login.PwdUtilKt;
import com.zalravo.cargo_owner.user.login.mode.ForgetModel;
import com.zalravo.cargo_owner.user.login.request.ReqResetPassword;
import com.zalravo.cargo_owner.user.setting.UserSwitchAccountLoginActivity;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.widget.AppToolber;

public class ForgetPassword02Activity extends BaseActivity<ForgetModel> implements View.OnClickListener, TextWatcher {

    private EditText etPwd;
    private ImageView tvLook;
    private EditText etPwd2;
    private ImageView tvLook2;
    private Button btNext;
    private ImageView ivCallPhone;
    private AppToolber appToolber;

    /**
     * Copied from the intent in bindView and used only when building the reset request.
     */
    String phone;
    String type;
    String code;

    /**
     * Callers pass the code and type that the first step checked; both are sent back unchanged
     * with the new password.
     */
    public static void startUI(Context context, String phone, String code, String type, boolean switchAccount) {
        Intent intent = new Intent(context, ForgetPassword02Activity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        intent.putExtra("type", type);
        intent.putExtra("switchAccount", switchAccount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.user_forget_two_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        code = getIntent().getStringExtra("code");
        etPwd = (EditText) findViewById(R.id.et_pwd);
        tvLook = (ImageView) findViewById(R.id.tv_look);
        etPwd2 = (EditText) findViewById(R.id.et_pwd2);
        tvLook2 = (ImageView) findViewById(R.id.tv_look2);

        btNext = (Button) findViewById(R.id.bt_next);
        btNext.setOnClickListener(this);

        ivCallPhone = findViewById(R.id.iv_callPhone);
        ivCallPhone.setOnClickListener(this);

        // Both fields use this activity as their watcher, so any edit to either one re-runs the
        // match check.
        etPwd.addTextChangedListener(this);
        etPwd2.addTextChangedListener(this);

        appToolber = findViewById(com.zalravo.rn.R.id.appToolber);
        appToolber.setLeftOnClickListener(this);
        tvLook.setOnClickListener(view -> {
            // lookEditPassWord toggles the field, and its returned flag picks the icon, so the
            // icon follows that result rather than a local flag.
            boolean b = CommUtils.lookEditPassWord(etPwd);
            tvLook.setImageResource(b ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        });
        tvLook2.setOnClickListener(view -> {
            boolean b = CommUtils.lookEditPassWord(etPwd2);
            tvLook2.setImageResource(b ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String pwd = etPwd.getText().toString();
        String pwd2 = etPwd2.getText().toString();

        // The button is enabled only for two equal, non-empty entries. For example, "abc" and
        // "abd" keep it off, and "abc" twice turns it on. Strength is checked later, on click.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            btNext.setEnabled(false);
        } else {
            if (TextUtils.equals(pwd, pwd2)) {
                btNext.setEnabled(true);
            } else {
                btNext.setEnabled(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so leaving goes through the dialog. The toolbar's left
        // button repeats this dialog in onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("确定放弃找回密码？");
            dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            showDialog(dialogBuilder);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v == appToolber.getTvLeft()) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("确定放弃找回密码？");
            dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            showDialog(dialogBuilder);
        } else if (v == btNext) {

            // Only the first field is checked; the button is enabled only while both fields match,
            // so this covers the second too. A weak password shows the rule dialog and nothing is
            // sent.
            if (!PwdUtilKt.checkPwdRobustness(etPwd.getText().toString())) {
                PwdUtilKt.showCheckPwdDialog(this);
                return;
            }

            boolean switchAccount = getIntent().getBooleanExtra("switchAccount", false);
            ReqResetPassword reqResetPassword = new ReqResetPassword();
            // Code and type come from the intent, so the request carries the same values the first
            // step checked.
            reqResetPassword.setVerifyCod(code);
            reqResetPassword.setVerifyCodeType(type);
            reqResetPassword.setNewPwd(etPwd.getText().toString());

            // buildForgetPassword is given the phone, and setRemoveAuthHeader is chained on its
            // result. The flag is true only when this screen was started for switching accounts.
            getViewModel(ForgetModel.class).save(
                    reqResetPassword.buildForgetPassword(phone)
                            .setRemoveAuthHeader(switchAccount)
            );
        } else if (v == ivCallPhone) {
            PhoneUtil.callPhone(this, "400-000-0000");
        }
    }

    @LiveDataMatch(tag = "找回密码成功")
    public void onSaveSuccess(String result) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("密码修改成功");
        // The dialog is not cancelable, so the user can leave only through OK, which runs the
        // navigation below.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                // The extra that came in through startUI chooses the login screen: the
                // switch-account login with an empty argument, or the normal login.
                if (getIntent().getBooleanExtra("switchAccount", false)) {
                    UserSwitchAccountLoginActivity.startSwitch(ForgetPassword02Activity.this, "");
                } else {
                    LoginAccountActivity.start(ForgetPassword02Activity.this);
                }
                // Finishing after starting the login screen keeps this step from remaining behind
                // it.
                finish();
            }
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void onPhoneSuccess(String phone) {
        // Dials the number supplied to this handler.
        PhoneUtil.callPhone(this, phone);
    }

}
