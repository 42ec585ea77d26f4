/*
 * Second step of changing the account's phone number: the old number and its already-checked code,
 * code type and module type arrive as intent extras, and the user enters the new number and a code
 * sent to it. VerificationCodeUtil drives the send-code views; its onClickCode callback records
 * the code type and asks the view model for an image check. onShowImageVerifyCode then opens
 * ImageCodeDialog, whose input triggers sendVerifyCode, and onSendCode passes the outcome back to
 * codeUtil. The Next button submits old and new credentials together through saveNewPhone, and the
 * @LiveDataMatch handlers show the resulting dialogs.
 */
package com.zalravo.cargo_owner.user.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.info.model.UserEditPhoneModel;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;

public class UserEditPhoneTwoActivity extends AbstractLifecycleActivity<UserEditPhoneModel> implements View.OnClickListener, TextWatcher {

    /**
     * The four extras are written under the same keys that onCreate reads back, so a key renamed
     * here must be renamed there too.
     */
    public static void start(Context context, String oldMobile,String oldVerifyCode,String oldVerifyCodeType,String oldModuleType) {
        Intent intent = new Intent(context, UserEditPhoneTwoActivity.class);
        intent.putExtra("oldMobile",oldMobile);
        intent.putExtra("oldVerifyCode",oldVerifyCode);
        intent.putExtra("oldVerifyCodeType",oldVerifyCodeType);
        intent.putExtra("oldModuleType",oldModuleType);
        context.startActivity(intent);
    }
    private EditTextCloseView etPhone;
    private EditTextCloseView etCode;
    private RxTimeCountView tvSendCode;
    private LinearLayout lyVoice;
    private String oldVerifyCode;
    private String oldMobile;
    private String oldVerifyCodeType;
    private String oldModuleType;
    private RxTimeCountView tvVoiceTime;
    /**
     * Starts at "1" and is replaced by the request's type on each send-code click; onClick sends
     * whatever value was last stored, so submitting without ever requesting a code uses "1".
     */
    private String codeType = "1";
    private VerificationCodeUtil codeUtil;
    private Button btMext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_edit_phone_two_activity);

        UtilStatus.initStatus(this, Color.WHITE);

        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        tvSendCode = findViewById(R.id.tvSendCode);
        lyVoice = findViewById(R.id.lyVoice);
        tvVoiceTime = findViewById(R.id.tvVoiceTime);
        btMext = findViewById(R.id.tvNext);

        btMext.setOnClickListener(this);
        oldMobile = getIntent().getStringExtra("oldMobile");
        oldVerifyCode = getIntent().getStringExtra("oldVerifyCode");
        oldVerifyCodeType = getIntent().getStringExtra("oldVerifyCodeType");
        oldModuleType = getIntent().getStringExtra("oldModuleType");

        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        // The utility is built with module "4", the same module type onClick puts on the check
        // request; getPhone reads etPhone at the moment of each click rather than caching it.
        codeUtil = new VerificationCodeUtil("4", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return etPhone.getText().toString();
            }

            @Override
            public void onClickCode(ReqSendCode code) {
                // Storing the type here keeps the later check request in step with the kind of
                // code that was actually requested.
                codeType = code.getType();
                code.setPlateFormType("0");
                // Sending is not done directly: the request goes to the model for an image check
                // first, and the actual send happens in onShowImageVerifyCode.
                getViewModel(UserEditPhoneModel.class).showImageVerifyCode(code);
            }

            @Override
            public void showToast(CharSequence msg) {
                showDialogToast(msg);
            }
        }).build(tvSendCode, tvVoiceTime, lyVoice);
        // Tapping tv400 dials the fixed number through PhoneUtil.
        findViewById(R.id.tv400).setOnClickListener(v -> PhoneUtil.callPhone(UserEditPhoneTwoActivity.this, "400-000-0000"));
    }

    @LiveDataMatch(tag = "提示")
    public void goLogin(String msg) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setOKText("前往登录");
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            LoginAccountActivity.startPhone(UserEditPhoneTwoActivity.this,etPhone.getText().toString());
            finish();
        });
        builder.setCancelText("更新手机号");
        builder.setCancelListener((dialog, which) -> {
            dialog.dismiss();
            etPhone.setText("");
        });
        showDialog(builder);
    }

    @LiveDataMatch
    public void onSendCode(boolean success, String info) {
        // Forwarding the result lets codeUtil update its countdown and voice views and show any
        // failure text.
        codeUtil.onSendCodeResult(success, info);
    }

    @LiveDataMatch
    public void onShowImageVerifyCode(ReqSendCode code) {
        String phone = etPhone.getText().toString();
        new ImageCodeDialog(UserEditPhoneTwoActivity.this, phone,new ImageCodeDialog.CodeCallback() {
            @Override
            public void onClickCode(com.zalravo.comm.widget.ImageCodeDialog dialogImageCode, String value) {
                // The image code is added to the same ReqSendCode built in onClickCode, so the
                // type and platform type set there travel with it.
                code.setImageCode(value);
                getViewModel().sendVerifyCode(code);
            }
        }).show();
    }

    @LiveDataMatch(tag = "修改手机号码成功")
    public void onEditSuccess() {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage("修改手机号码成功");
        builder.setHideCancel(true);
        builder.setCancelable(false);
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        showDialog(builder);
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first failure: empty phone, empty code, then a code
        // shorter than six characters, e.g. "12345" is rejected while "123456" passes.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showDialogToast("请输入手机号");
            return;
        }
        String type = codeType;
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showDialogToast("请输入验证码");
            return;
        }
        if (code.length() < 6) {
            showDialogToast("请输入正确的验证码");
            return;
        }
        ReqCheckCode reqCheckCode = new ReqCheckCode();
        reqCheckCode.setMobile(phone);
        reqCheckCode.setVerifyCode(code);
        reqCheckCode.setVerifyCodeType(type);
        // Module type "4" matches the one given to VerificationCodeUtil.
        reqCheckCode.setModuleType("4");
        // Old and new credentials go in one call, so the model receives the previous verification
        // alongside the new number and code.
        getViewModel().saveNewPhone(oldMobile,oldVerifyCode,oldVerifyCodeType,oldModuleType,phone,reqCheckCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        btMext.setEnabled(!(TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)));
    }
}
