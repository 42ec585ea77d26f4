/*
 * Runs the first step of password recovery: the user enters a phone number, asks for a
 * verification code through an image-code dialog, and submits the code for checking. Text watching
 * controls both the code-sending widgets and the next button. VerificationCodeUtil drives the code
 * buttons and reports its clicks back here. Requests go to ForgetModel, and its results arrive
 * through the @LiveDataMatch methods. A successful check forwards phone, code, code type and the
 * switchAccount flag to ForgetPassword02Activity, then closes this screen. codeType is shared
 * state: it is written when a code is requested and read when it is checked.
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
import android.widget.LinearLayout;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.user.login.mode.ForgetModel;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.rn.R;

public class ForgetPassword01Activity extends BaseActivity<ForgetModel> implements View.OnClickListener, TextWatcher {

    private EditTextCloseView etPhone;

    private EditTextCloseView etCode;
    private RxTimeCountView tvTime;

    private RxTimeCountView tvVoiceTime;

    private LinearLayout llVoice;
    private Button btNext;

    private VerificationCodeUtil util;

    /**
     * Type of the last requested code, copied from ReqSendCode in onClickCode. It stays "1" until
     * a code is requested, and it is sent with the check and passed on to the second step.
     */
    private String codeType = "1";
    private AppToolber mAppToolber;

    /**
     * The phone extra pre-fills the phone field in bindView. switchAccount is not used on this
     * screen; it is read back in onCheckSuccess and forwarded to the next step.
     */
    public static void start(Context context, String phone, boolean switchAccount) {
        Intent intent = new Intent(context, ForgetPassword01Activity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("switchAccount", switchAccount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return com.zalravo.cargo_owner.R.layout.user_forget_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        etPhone = (EditTextCloseView) findViewById(R.id.et_phone);
        etCode = (EditTextCloseView) findViewById(R.id.etCode);
        tvTime = (RxTimeCountView) findViewById(R.id.tvTime);
        tvVoiceTime = (RxTimeCountView) findViewById(R.id.tvVoiceTime);
        llVoice = (LinearLayout) findViewById(R.id.llVoice);
        btNext = (Button) findViewById(R.id.btNext);
        mAppToolber = findViewById(R.id.appToolber);
        findViewById(com.zalravo.cargo_owner.R.id.iv_clickphone).setOnClickListener(view -> PhoneUtil.callPhone(this, "400-000-0000"));

        btNext.setOnClickListener(this);
        // One watcher serves both fields, and afterTextChanged tells them apart by comparing the
        // Editable instance.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);

        // 发送验证码工具初始化
        util = new VerificationCodeUtil("3", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return etPhone.getText().toString();
            }

            @Override
            public void onClickCode(ReqSendCode reqSendCode) {
                // Records which kind of code was requested, so the check request and the next step
                // use the same type. The send itself waits until onShowImageVerifyCode has
                // collected the image code.
                codeType = reqSendCode.getType();
                getViewModel(ForgetModel.class).showImageVerifyCode(reqSendCode);
            }

            @Override
            public void showToast(CharSequence charSequence) {

            }
        }).build(tvTime, tvVoiceTime, llVoice);

        mAppToolber.setLeftOnClickListener(this);
        // This must run after util is assigned: setText fires afterTextChanged, which calls
        // util.setAbled, so moving it above the util construction would dereference a null field.
        etPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This is an identity check, not equals, so only edits to the phone field toggle code
        // sending. Edits to the code field fall through to the button check below.
        if (s == etPhone.getText()) {
            String phone = s.toString();
            // With fewer than 11 characters, sending stays disabled. For example, 10 digits
            // disables it, while 11 enables it and moves the cursor to the end of the code field.
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                util.setAbled(false);
            } else {
                String code = etCode.getText().toString();
                etCode.requestFocus();
                etCode.setSelection(TextUtils.isEmpty(code) ? 0 : code.length());
                util.setAbled(true);
            }
        }

        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();

        // Next is enabled only when both fields hold text. No length rule applies here, so a
        // one-digit code already enables it.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            btNext.setEnabled(false);
        } else {
            btNext.setEnabled(true);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the screen closes only through the dialog's OK button.
        // The toolbar's left button in onClick shows the same dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("确定放弃找回密码？");
            dialogBuilder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            showDialog(dialogBuilder);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v == mAppToolber.getTvLeft()) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("确定放弃找回密码？");
            dialogBuilder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            showDialog(dialogBuilder);
        } else if (v == btNext) {
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            // These empty checks mirror the button's enable rule; an empty field shows a toast and
            // nothing is sent.
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }

            ReqCheckCode reqCheckCode = new ReqCheckCode();
            reqCheckCode.setMobile(phone);
            // Module type "3" matches the value given to VerificationCodeUtil when the code was
            // requested.
            reqCheckCode.setModuleType("3");
            reqCheckCode.setVerifyCode(code);
            reqCheckCode.setVerifyCodeType(codeType);
            getViewModel(ForgetModel.class).checkVerifyCode(reqCheckCode);
        }
    }


    @LiveDataMatch
    public void onCheckSuccess() {
        // Phone and code are read from the fields at this moment, not from the sent request, so
        // they include any edits made while the check was pending.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        boolean switchAccount = getIntent().getBooleanExtra("switchAccount", false);
        ForgetPassword02Activity.startUI(this, phone, code, codeType, switchAccount);
        // Finishing here means that leaving the second step does not return to this screen.
        finish();
    }


    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        String phone = etPhone.getText().toString();
        // The image code the user types is added to the pending request before it is sent. The
        // request built in onClickCode therefore reaches sendVerifyCode only after this dialog.
        new ImageCodeDialog(this, phone, (dialog, code) -> {
            reqSendCode.setImageCode(code);
            getViewModel(ForgetModel.class).sendVerifyCode(reqSendCode);
        }).show();
    }


    @LiveDataMatch
    public void onSendCode(boolean success, String msg) {
        // Passes the send outcome to the util that was built over the timer and voice views.
        util.onSendCodeResult(success, msg);
    }

    @LiveDataMatch
    public void onPhoneSuccess(String phone) {
        // Dials the number supplied to this handler.
        PhoneUtil.callPhone(this, phone);
    }

}
