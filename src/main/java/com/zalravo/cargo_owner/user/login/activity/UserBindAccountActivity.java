/*
 * Binds a WeChat login, identified by the openId extra, to a phone account using an SMS code. An
 * 11-character number enables the code buttons. A code request first asks BindAccountModel for the
 * WeChat login status of openId and the phone: status "1" is reported to VerificationCodeUtil as a
 * successful send, "0" offers registration, and "2" or "3" show the server message. The next
 * button sends a code login carrying the WeChat flags, and the @LiveDataMatch methods handle the
 * outcomes: home or password change, a new-device authentication dialog, or a user-type choice.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.MainPluginServer;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.user.certification.CertificationUtils;
import com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog;
import com.zalravo.cargo_owner.user.login.entity.WxLoginStatus;
import com.zalravo.cargo_owner.user.login.mode.BindAccountModel;
import com.zalravo.cargo_owner.user.login.mode.LoginAccountModel;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.cargo_owner.user.login.request.ReqWxLoginStatus;
import com.zalravo.cargo_owner.user.setting.UserEditPasswordctivity;
import com.zalravo.cargo_owner.wight.AgreementView;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserBindAccountActivity extends AbstractLifecycleActivity<BindAccountModel> implements TextWatcher {

    /**
     * Created on the first new-device SMS and reused afterwards, so repeated sends update one
     * dialog instead of stacking new ones.
     */
    AuthenticationDialog authenticationDialog;
    private RxTimeCountView tvTime;
    private RxTimeCountView tvVoiceTime;
    private LinearLayout lyVoice;
    private EditText etPhone;
    private EditText etCode;
    private Button btNext;
    private VerificationCodeUtil util;
    /**
     * WeChat identifier from the "openId" extra, sent with the phone number in every login-status
     * query.
     */
    private String openId;
    private AgreementView agreementView;


    public static void start(Context context, String openId, String mobile) {
        Intent intent = new Intent(context, UserBindAccountActivity.class);
        intent.putExtra("openId", openId);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_bind_account_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        etPhone = (EditText) findViewById(R.id.et_phone);
        btNext = (Button) findViewById(R.id.bt_next);
        etCode = (EditText) findViewById(R.id.etCode);
        tvTime = (RxTimeCountView) findViewById(R.id.tvTime);
        lyVoice = (LinearLayout) findViewById(R.id.lyVoice);
        tvVoiceTime = (RxTimeCountView) findViewById(R.id.tvVoiceTime);
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        agreementView = (AgreementView) findViewById(R.id.licence);
        setListener();

        openId = getIntent().getStringExtra("openId");
        String mobile = getIntent().getStringExtra("mobile");
        // A mobile number from the caller is locked in place so binding targets that number; with
        // no mobile the user types one.
        if(!TextUtils.isEmpty(mobile)){
            etPhone.setText(mobile);
            etPhone.setEnabled(false);
        }
        ((AppToolber)findViewById(R.id.appToolber)).setRightOnClickListener(v->{
            new MainPluginServer().openLogin(this);
            finish();
        });

        // Each entry pairs a link label with its agreement page; the current time appended to each
        // URL makes every launch request a distinct address.
        SparseArray<AgreementView.AgreementTxt> txtSparseArray = new SparseArray<>();
        txtSparseArray.put(-888623871, new AgreementView.AgreementTxt("星桥物流平台服务协议", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis())));
        txtSparseArray.put(512660102, new AgreementView.AgreementTxt("星桥物流网络货运平台交易规则", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis())));
        txtSparseArray.put(1179052776, new AgreementView.AgreementTxt("隐私政策", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/privacy.html?sceneCode=133&plateType=4&time=" + System.currentTimeMillis())));
        txtSparseArray.put(-2112502071, new AgreementView.AgreementTxt("用户授权协议", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/authorization.html?sceneCode=133&plateType=3&time=" + System.currentTimeMillis())));
        agreementView.newData(txtSparseArray);
    }

    private void setListener() {
        // onClickCode ignores the prepared ReqSendCode and asks for the WeChat login status
        // instead; the code flow continues in onWxLoginStatus.
        util = new VerificationCodeUtil("1", new VerificationCodeUtil.IOnCallback() {
            @Override
            public void onClickCode(ReqSendCode reqSendCode) {
                ReqWxLoginStatus reqWxLoginStatus = new ReqWxLoginStatus(openId, etPhone.getText().toString().trim());
                getViewModel(BindAccountModel.class).getWxLoginStatus(reqWxLoginStatus);
            }

            @Override
            public String getPhone() {
                return etPhone.getText().toString();
            }

            @Override
            public void showToast(CharSequence message) {
                showDialogToast(message);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);

        // throttleFirst drops further taps within one second of an accepted one, so a quick double
        // tap sends a single login.
        putDisposable(RxView.clicks(btNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                // Only the length is checked: "12345" is rejected, while any six or more
                // characters pass. The phone is not checked here because the button stays disabled
                // until both fields are non-empty.
                if (code.length() < 6) {
                    showDialogToast("请输入6位验证码");
                    return;
                }
                if (!agreementView.getCheckBox().isChecked()) {
                    showToast("请先勾选同意后再绑定！");
                    return;
                }
                UtilSoftKeyboard.hide(etPhone);
                ReqLogin.CodeBuilder login = new ReqLogin.CodeBuilder();
                login.setLoginName(phone);
                login.setLoginCode(code);
                // Unlike the password login in RegisterSuccActivity, this request carries the code
                // plus the two WeChat-related settings.
                login.setLoginWx("1");
                login.setCodeType(true);
                getViewModel(BindAccountModel.class).login(login.bulder());
            }
        }));
    }

    /**
     * 微信授权状态反馈
     */
    @LiveDataMatch(tag = "微信授权成功")
    public void onWxLoginStatus(WxLoginStatus wxLoginStatus) {
        // "0" opens a dialog whose OK button goes to registration with the trimmed number. "2" or
        // "3" only show the server message. "1" tells the code widget the send succeeded. Any
        // other code is ignored.
        String code = wxLoginStatus.getCode();
        if(TextUtils.equals(code,"0")){
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setCancelText("取消");
            dialogBuilder.setOKText("去注册");
            dialogBuilder.setMessage(wxLoginStatus.getResultMsg());
            dialogBuilder.setOkListener((di,p)->{
                RegisterStep1Activity.start(this, etPhone.getText().toString().trim());
                di.dismiss();
            });
            showDialog(dialogBuilder);
        }else  if(TextUtils.equals(code,"2")||TextUtils.equals(code,"3")){
            showToast(wxLoginStatus.getResultMsg());
        }else if(TextUtils.equals(code,"1")){
            util.onSendCodeResult(true, "1");
        }
    }

    @LiveDataMatch(tag = "发送验证码结果")
    public void onSendCodeRelust(boolean succ, String warnMessage) {
        // Passes the send outcome and warning text to VerificationCodeUtil unchanged.
        util.onSendCodeResult(succ, warnMessage);
    }

    @LiveDataMatch(tag = " 验证验证码")
    public void onCheckVerifyCodeSuccess() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        finish();
    }

    /**
     * When an image code is required, the dialog collects it and stores it on the same request,
     * and the request is sent again through sendVerifyCode.
     */
    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode req) {
        String phone = etPhone.getText().toString();

        new ImageCodeDialog(this, phone, new ImageCodeDialog.CodeCallback() {
            @Override
            public void onClickCode(ImageCodeDialog dialog, String code) {
                req.setImageCode(code);
                getViewModel(BindAccountModel.class).sendVerifyCode(req);
            }
        }).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // One watcher serves both fields, and comparing identity with etPhone's Editable tells
        // which field changed; only phone edits touch the code widget.
        if (s == etPhone.getText()) {
            String phone = s.toString();
            // Fewer than 11 characters disables the code buttons, so "1380013" stays disabled. At
            // 11 or more, focus moves to the code field and the buttons are enabled.
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                util.setAbled(false);
            } else {
                String code = etCode.getText().toString();
                etCode.requestFocus();
                etCode.setSelection(TextUtils.isEmpty(code) ? 0 : code.length() - 1);
                util.setAbled(true);
            }
        }
        // This runs for either field: next is enabled only when both are non-empty, and the
        // six-digit rule is left to the click handler.
        String mobile = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            btNext.setEnabled(false);
        } else {
            btNext.setEnabled(true);
        }
    }

    @LiveDataMatch(tag = "登录成功 or 新设备认证提示")
    public void onLoginSuccess(ELogin login) {
        // Cached under "login_name_phone" before navigating away.
        AppCacheManager.putCache("login_name_phone", etPhone.getText().toString());
        // "1" from getWheterChangePassword sends the user to change the password instead of going
        // home; both paths finish this screen.
        if (TextUtils.equals("1", login.getWheterChangePassword())) {
            UserEditPasswordctivity.startUI(this);
        } else {
            HomeActivity.start(this);
        }
        finish();
    }

    /**
     * 短信验证码发送成功
     */
    @LiveDataMatch(tag = "新设备认证短信发送成功")
    public void onSendAuthenticationCodeSuccess(ELogin login) {
        if(authenticationDialog == null){
            authenticationDialog = new AuthenticationDialog(this)
                    .setListener(new AuthenticationDialog.Listener() {
                        @Override
                        public void onReSendCode(ELogin login) {
                            getViewModel(LoginAccountModel.class).sendAuthenticationSMS(login);
                        }

                        @Override
                        public void onCommit(ELogin login, String code) {
                            getViewModel(LoginAccountModel.class).checkAuthenticationCode(login,code);
                        }
                    });
        }
        // The latest login is set even when the dialog is already open, so resend and commit use
        // the newest data.
        authenticationDialog.setLogin(login);
        if(!authenticationDialog.isShowing()){
            authenticationDialog.show();
        }
    }

    @LiveDataMatch(tag = "登录ZCZY-10873 供应链会员中台-用户部分")
    public void onLoginSuccessToast(ELogin login){
        SelectPersonDialog selectPersonDialog = new SelectPersonDialog(this, login.getNotUserTypeMsg(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 1 comes from the bt_cancle button and requests a user-type switch. The other
                // button finishes this screen and calls onLoseToken with empty strings.
                if (which == 1) {
                    //变更用户
                    getViewModel(BindAccountModel.class).switchUserType();
                } else {
                    finish();
                    ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("", "");
                }
            }
        });
        selectPersonDialog.show();
    }

    /**
     * 变更用户类型成功
     */
    @LiveDataMatch
    public void onSwitchUserTypeSuccess(){
        // After the type switch, the home screen opens and CertificationUtils.hzCertification runs
        // with this activity before it finishes.
        HomeActivity.start(this);
        CertificationUtils.hzCertification(this);
        finish();
    }

    @LiveDataMatch
    public void loginError(String msg) {
        // Opens UserLoginOtherErrorDialogActivity with the message; this screen is not finished.
        UserLoginOtherErrorDialogActivity.startContentUI(this, msg);
    }
}
