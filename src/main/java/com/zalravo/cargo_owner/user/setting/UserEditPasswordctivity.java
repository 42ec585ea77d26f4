/*
 * First step of the password change: it shows the logged-in user's mobile masked, lets the user
 * request a code through VerificationCodeUtil, and checks the typed code with the server. A code
 * request first opens an image-code dialog, and only then does the model send it; the send result
 * is fed back into the util. When the model reports a successful check, the mobile, code and its
 * type go to UserEditPasswordTwoActivity and this screen closes.
 */
package com.zalravo.cargo_owner.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.setting.model.UserPasswordModel;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;

/**
 * 设置-修改密码- 第一步短信验证
 * 1、UserEditPasswordctivity获取验证码进行验证
 * 2、UserEditPasswordTwoActivity输入新密码
 *
 */
public class UserEditPasswordctivity extends AbstractLifecycleActivity<UserPasswordModel> implements TextWatcher, View.OnClickListener {

    private TextView tvPhone;
    private EditTextCloseView etPwd;
    private RxTimeCountView tvTime;
    private TextView textView;
    private RxTimeCountView tvVoiceTime;
    private LinearLayout lyVoice; // "语音验证码 " 的父 layout
    private Button btLogin;

    private String mobile;
    VerificationCodeUtil util;
    /**
     * Holds the type of the most recently requested code. It starts at "1", is overwritten in
     * onClickCode, and is used both in the check request and for the next screen.
     */
    String verifyCodeType = "1";


    public static void startUI(Context context) {
        Intent intent = new Intent(context, UserEditPasswordctivity.class);
        // NEW_TASK lets startUI be called with a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_edit_password_one_activity);

        tvPhone = (TextView) findViewById(R.id.tvPhone);
        etPwd = (EditTextCloseView) findViewById(R.id.etPwd);
        tvTime = (RxTimeCountView) findViewById(com.zalravo.rn.R.id.tvTime);
        lyVoice = (LinearLayout) findViewById(com.zalravo.rn.R.id.lyVoice);
        textView = (TextView) findViewById(R.id.textView);
        tvVoiceTime = (RxTimeCountView) findViewById(com.zalravo.rn.R.id.tvVoiceTime);
        btLogin = (Button) findViewById(R.id.btLogin);

        etPwd.addTextChangedListener(this);

        // Without a login the mobile stays null and the phone label keeps its layout text.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (null != eLogin) {
            mobile = eLogin.getMobile();
            // Masks the middle four of eleven digits, so "13812345678" becomes "138****5678". A
            // value without eleven consecutive digits is shown unchanged.
            String phone = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            tvPhone.setText(phone);
        }

        // The util gets module type "3". The callback supplies the phone, intercepts code requests
        // so the image check comes first, and routes toasts back to this activity; build wires
        // both countdown views and the voice row.
        util = new VerificationCodeUtil("3", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return mobile;
            }

            @Override
            public void onClickCode(ReqSendCode reqSendCode) {
                // 先弹出图片验证码，再发送验证码
                verifyCodeType = reqSendCode.getType();
                getViewModel().showImageVerifyCode(reqSendCode);
            }

            @Override
            public void showToast(CharSequence msg) {
                UserEditPasswordctivity.this.showToast(msg);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);

        btLogin.setOnClickListener(this);
    }


    /**
     * 发送验证码成功 验证码发送是否成功
     *
     * @param tag
     * @param msg
     */
    @LiveDataMatch(tag = "发送验证码成功")
    public void onSendCodeSuccess(boolean tag, String msg) {
        // Hands the send outcome and message to the util, which owns the countdown state.
        util.onSendCodeResult(tag, msg);
    }

    /**
     * 显示图片验证码
     *
     * @param reqSendCode 发送验证码请求
     */
    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        // The dialog callback adds the entered image code to the same request and only then asks
        // the model to send it.
        ImageCodeDialog dialog = new ImageCodeDialog(this, mobile, (dialog1, imageCode) -> {
            reqSendCode.setImageCode(imageCode);
            getViewModel().sendVerifyCode(reqSendCode);
        });
        dialog.show();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only etPwd is watched, so s is its text. Any non-empty code enables the button, and the
        // length rule waits for the click.
        btLogin.setEnabled(!TextUtils.isEmpty(s.toString()));
    }

    @Override
    public void onClick(View v) {
        if (btLogin == v) {
            String code = etPwd.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            // Example: "12345" is rejected here, while "123456" or anything longer goes to the
            // server.
            if (code.length() < 6) {
                showToast("验证码不足六位");
                return;
            }
            // 校验验证码
            ReqCheckCode request = new ReqCheckCode();
            request.setMobile(mobile);
            request.setVerifyCode(code);
            request.setVerifyCodeType(verifyCodeType);
            // Uses the same module type "3" as the util, along with the type recorded from the
            // last code request.
            request.setModuleType("3");
            getViewModel().checkVerifyCode(request);
        }
    }

    /**
     * 验证码校验成功，进入输入新密码界面
     */
    @LiveDataMatch(tag = "验证码验证成功")
    public void onCheckSuccess() {
        // Reads the field again at callback time and passes "4" as the old module type, which the
        // next screen sends beside its own fixed "3". finish removes this step, so leaving the
        // next screen does not return here.
        String code = etPwd.getText().toString();
        UserEditPasswordTwoActivity.start(this, mobile, code, verifyCodeType, "4");
        finish();
    }

}
