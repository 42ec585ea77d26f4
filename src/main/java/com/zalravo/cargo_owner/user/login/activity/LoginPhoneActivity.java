/*
 * Runs the cargo owner's login screen, where the user signs in with a phone number and an SMS or
 * voice code, or through WeChat. User actions call methods on the LoginCodeModel view model:
 * login, code sending, WeChat login and new-device authentication. Results come back through
 * @LiveDataMatch methods, matched by method or tag, which open dialogs or move to another screen.
 * mCodeType is shared state: onClickCode sets it from the last code request, and the login request
 * reads it. The phone is cached under "login_phone" when login succeeds and is used to prefill the
 * field when no phone extra is passed.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.user.certification.CertificationUtils;
import com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog;
import com.zalravo.cargo_owner.user.login.entity.WxAuthSession;
import com.zalravo.cargo_owner.user.login.mode.LoginCodeModel;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.cargo_owner.user.setting.UserEditPasswordctivity;
import com.zalravo.cargo_owner.wight.AgreementView;
import com.zalravo.cargo_owner.wxapi.RxWXLoginResultData;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.concurrent.TimeUnit;

/**
 * The activity is its own TextWatcher, so a single afterTextChanged handles both the account field
 * and the code field.
 */
public class LoginPhoneActivity extends BaseActivity<LoginCodeModel> implements TextWatcher {

    private EditText etAccount, etPwd;
    private Button btLogin;

    private AppToolber appToolber;
    private AgreementView agreementView;
    private RxTimeCountView tvTime, tvVoiceTime;
    private LinearLayout lyVoice;
    private ImageView tvCall;
    private VerificationCodeUtil codeUtil;
    private TextView       tvVersion;
    /**
     * Holds the type of the most recent code request, copied in onClickCode. It starts as "1", so
     * a login made before any code is sent takes the "1" branch of setCodeType.
     */
    private String mCodeType = "1";

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginPhoneActivity.class));
    }

    /**
     * The phone goes in the "phone" extra, which bindView prefers over the cached login phone.
     */
    public static void start(Context context, String registPhone) {
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        intent.putExtra("phone", registPhone);
        context.startActivity(intent);
    }

    @Override
    protected void initStatus() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0,
                findViewById(R.id.cl_top));
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        agreementView = (AgreementView) findViewById(R.id.agreement);
        etAccount = (EditText) findViewById(R.id.et_name);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        btLogin = (Button) findViewById(R.id.bt_login);
        tvTime = (RxTimeCountView) findViewById(R.id.tvTime);
        lyVoice = (LinearLayout) findViewById(R.id.lyVoice);
        tvVoiceTime = (RxTimeCountView) findViewById(R.id.tvVoiceTime);
        tvVersion = findViewById(R.id.tv_version);
        tvCall = (ImageView) findViewById(R.id.tv_call);
        appToolber = findViewById(R.id.appToolber);
        // The toolbar's right action and the register text both open registration with the typed
        // phone, but they pass different argument lists to RegisterStep1Activity.start.
        appToolber.setRightOnClickListener(view -> RegisterStep1Activity.start(this, "", etAccount.getText().toString()));
        findViewById(R.id.tv_regiest).setOnClickListener(view->RegisterStep1Activity.start(LoginPhoneActivity.this,etAccount.getText().toString()));
        findViewById(R.id.iv_login_verification).setOnClickListener(view->{
            // Opens the other login screen and finishes this one, so pressing back does not return
            // here.
            LoginAccountActivity.start(this);
            finish();
        });

        // Both fields report to the same watcher, and afterTextChanged tells them apart by which
        // Editable it receives.
        etAccount.addTextChangedListener(this);
        etPwd.addTextChangedListener(this);

        tvCall.setOnClickListener(view -> {
            OnLineCallActivity.start(this, "");
        });
        // throttleFirst drops any further clicks within one second of an accepted one, so a double
        // tap sends only one login request. putDisposable receives the subscription.
        this.putDisposable(RxView.clicks(btLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Login is refused until the agreement box is checked, and the shake animation draws
            // the eye to the box.
            if (!agreementView.getCheckBox().isChecked()) {
                showToast("请先勾选同意后再登录");
                Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
                agreementView.startAnimation(shake);
                return;
            }
            ReqLogin.CodeBuilder requestBuilder = new ReqLogin.CodeBuilder();
            requestBuilder.setLoginName(etAccount.getText().toString());
            requestBuilder.setLoginCode(etPwd.getText().toString());
            // setCodeType receives true only when the last requested code was of type "1". Any
            // other type, or a null one, gives false.
            requestBuilder.setCodeType(TextUtils.equals("1",mCodeType));
            getViewModel(LoginCodeModel.class).login(requestBuilder.bulder());
        }));

        // 验证码发送工具
        codeUtil = new VerificationCodeUtil("9",new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                // The phone is read from the field on each call, so the util always sees the
                // current text.
                return etAccount.getText().toString();
            }

            @Override
            public void onClickCode(ReqSendCode code) {
                // The type is stored before the request goes to the view model, because the later
                // login request reads it.
                mCodeType = code.getType();
                // The image-code dialog in onShowImageVerifyCode is where sendVerifyCode is
                // actually called with this same request.
                getViewModel(LoginCodeModel.class).showImageVerifyCode(code);
            }

            @Override
            public void showToast(CharSequence msg) {
                // Messages from the util appear as a titled dialog with its cancel button hidden,
                // not as a toast.
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage(msg);
                builder.setHideCancel(true);
                showDialog(builder);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);

        String intentPhone = getIntent().getStringExtra("phone");
        // A phone passed in the intent wins. Otherwise the phone cached by onLoginSuccess is used,
        // and if both are empty the field stays blank. setText fires afterTextChanged, so an
        // 11-digit prefill enables the code controls straight away.
        if (!TextUtils.isEmpty(intentPhone)) {
            etAccount.setText(intentPhone);
        } else {
            String accountCache = AppCacheManager.getCache("login_phone", String.class);
            if (!TextUtils.isEmpty(accountCache)) {
                etAccount.setText(accountCache);
            }
        }

        //微信登录
        findViewById(R.id.iv_weixin_login).setOnClickListener(view -> {
            // Applies the same agreement check as the login button before WeChat login may start.
            if (!agreementView.getCheckBox().isChecked()) {
                showToast("请先勾选同意后再登录");
                Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
                agreementView.startAnimation(shake);
                return;
            }
           getViewModel(LoginCodeModel.class).weChatLogin(this);
        });

        // Each key is the hashCode of its title. The appended currentTimeMillis makes every URL
        // differ each time the screen is created.
        SparseArray sparseArray = new SparseArray();
        sparseArray.put("中储智运平台服务协议".hashCode(), new AgreementView.AgreementTxt("中储智运平台服务协议", HttpConfig.getWebUrl(
                "/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis())));
        sparseArray.put("中储智运网络货运平台交易规则".hashCode(), new AgreementView.AgreementTxt("中储智运网络货运平台交易规则", HttpConfig.getWebUrl(
                "/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis())));
        sparseArray.put("隐私政策".hashCode(), new AgreementView.AgreementTxt("隐私政策", HttpConfig.getWebUrl(
                "/form_h5/documents/app_documents/app_consignor/privacy.html?sceneCode=133&plateType=4&time=" + System.currentTimeMillis())));
        sparseArray.put("用户授权协议".hashCode(), new AgreementView.AgreementTxt("用户授权协议", HttpConfig.getWebUrl(
                "/form_h5/documents/app_documents/app_consignor/authorization.html?sceneCode=133&plateType=3&time=" + System.currentTimeMillis())));
        agreementView.newData(sparseArray);

    }

    @Override
    protected int getLayout() {
        return R.layout.user_login_phone_activity;
    }

    @Override
    protected void initData() {
        String version = UtilTool.getVersion(this);
        // If UtilTool returns a null or empty version, the label is hidden instead of showing a
        // bare "V".
        if (!TextUtils.isEmpty(version)) {
            tvVersion.setText("V" + version);
        } else {
            tvVersion.setVisibility(View.GONE);
        }
    }

    @RxBusEvent(from = "微信登录成功")
    public void weiXinAuthorSuccess(RxWXLoginResultData resultData) {
        // The WeChat code is exchanged for a session only when query is true; otherwise a failure
        // toast is shown.
        if (resultData.query) {
                getViewModel(LoginCodeModel.class).getWxOauthSession(resultData.code);
            } else {
                showToast("授权失败");
            }
    }

    @LiveDataMatch
    public void onReqWxAuthSession(WxAuthSession wxAuthSession) {
        // A WeChat session leads to the account-binding screen with the session's openId and an
        // empty second argument, not straight to home.
        UserBindAccountActivity.start(LoginPhoneActivity.this,wxAuthSession.getOpenId(),"");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @LiveDataMatch(tag = "图片验证码结果")
    public void onSendCodeRelust(boolean isok, String msg) {
        // Hands the send result to codeUtil, which was built with the countdown views and the
        // voice-code layout.
        codeUtil.onSendCodeResult(isok, msg);
    }
    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode entity) {
        // The phone is read when the event arrives. The dialog callback sets the image code on
        // this same ReqSendCode, so the request that is sent carries both.
        String phoneNumber = etAccount.getText().toString();
        new ImageCodeDialog(this, phoneNumber, (dialog, imgCode) -> {
            entity.setImageCode(imgCode);
            getViewModel(LoginCodeModel.class).sendVerifyCode(entity);
        }).show();
    }
    /**
     * Created on the first new-device event and then kept, so a later event updates the open
     * dialog instead of stacking a second one.
     */
    AuthenticationDialog authenticationDialog;
    @LiveDataMatch(tag = "新设备认证短信发送成功")
    public void onSendAuthenticationCodeSuccess(ELogin login) {
        if ( authenticationDialog == null) {
             authenticationDialog = new AuthenticationDialog(this);
            authenticationDialog.setListener(new AuthenticationDialog.Listener() {
                @Override
                public void onReSendCode(ELogin login) {
                    getViewModel( LoginCodeModel.class).sendAuthenticationSMS(login);
                }

                @Override
                public void onCommit(ELogin login, String verCode) {
                    getViewModel( LoginCodeModel.class).checkAuthenticationCode(login, verCode);
                }


            });
        }
        // The dialog's ELogin is replaced each time, so resend and commit act on the latest login.
        // show is skipped if the dialog is already visible.
        authenticationDialog.setLogin(login);
        if (!authenticationDialog.isShowing()) {
            authenticationDialog.show();
        }
    }

    @LiveDataMatch(tag = "登录成功 or 新设备认证提示")
    public void onLoginSuccess(ELogin login) {
        // The phone is cached before any branch, so it stays available for the next prefill even
        // if the protocol dialog below is cancelled.
        AppCacheManager.putCache("login_phone", etAccount.getText().toString());
        // When getReadProtocol returns "1", the user must tick the box in this dialog before going
        // on. Any other value goes straight to gotoHome.
        if (TextUtils.equals("1", login.getReadProtocol())) {
            View inflate = View.inflate(this, R.layout.user_login_dialog, null);
            CheckBox cbSelect = inflate.findViewById(R.id.cbSelect);
            inflate.findViewById(R.id.tvMsg).setOnClickListener(v -> {
                X5WebActivity.startContentUI(this, "中储智运平台服务协议", HttpConfig.getWebUrl(
                        "/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis()));
            });
            inflate.findViewById(R.id.tvRule).setOnClickListener(v -> {
                X5WebActivity.startContentUI(this, "中储智运网络货运平台交易规则", HttpConfig.getWebUrl(
                        "/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis()));
            });
            DialogBuilder builder = new DialogBuilder();
            builder.setView(inflate);
            builder.setTitle("提示");
            // Cancelling removes the "LOGIN_KEY" cache entry and does not navigate.
            builder.setCancelListener((dialog, which)->{
                dialog.dismiss();
                AppCacheManager.removeCache("LOGIN_KEY");
            });
            builder.setOkListener((dialog, which)->{
                // If the box is unticked, a toast is shown and the listener returns before dismiss
                // or navigation.
                if (!cbSelect.isChecked()) {
                    showToast("请选择阅读并同意");
                    return;
                }
                dialog.dismiss();
                // The view model is told before navigation starts.
                getViewModel(LoginCodeModel.class).updateUserSpecialBackUp();
                gotoHome(login);
            });
            this.showDialog(builder);
        } else {
            gotoHome(login);
       }
    }

    @LiveDataMatch(tag= "登录ZCZY-10873 供应链会员中台-用户部分")
    public void onLoginSuccessToast(ELogin login){
        // The dialog shows getNotUserTypeMsg. Choice 1 asks the view model to switch the user
        // type; any other choice finishes the screen and clears the session through onLoseToken
        // with empty arguments.
        new SelectPersonDialog(this, login.getNotUserTypeMsg(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 1) {
                    getViewModel(LoginCodeModel.class).switchUserType();
                } else {
                    finish();
                    //清空登录
                    ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("", "");
                }
            }
        }).show();
    }

    @LiveDataMatch
    public void onSwitchUserTypeSuccess() {
        // After the user type is switched, this opens home, runs the certification check and
        // finishes the login screen.
        HomeActivity.start(this);
        CertificationUtils.hzCertification(this);
        finish();
    }

    @LiveDataMatch
    public void loginError(String errorMsg) {
        // Errors open in a separate activity that shows the message, not a toast.
        UserLoginOtherErrorDialogActivity.startContentUI(this, errorMsg);
    }

    // 需要修改密码时进入修改密码页，否则进入首页
    private void gotoHome(ELogin login) {
        // The password screen is opened without finishing, so this screen stays beneath it; only
        // the home path calls finish.
        if (TextUtils.equals("1", login.getWheterChangePassword())) {
            UserEditPasswordctivity.startUI(this);
        } else {
            HomeActivity.start(this);
            finish();
        }
    }

    @LiveDataMatch(tag = "去注册")
    public void onRegiester() {
        RegisterStep1Activity.start(this,etAccount.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This is an identity comparison: it matches only when the Editable is the one etAccount
        // holds, and that is how the account field is told apart from the code field.
        if(s==etAccount.getText()) {
            String s1 = s.toString();
            // Fewer than 11 characters disables code sending. At 11 or more it is enabled and
            // focus moves to the code field; for example, typing the eleventh digit moves the
            // cursor into etPwd.
            if (TextUtils.isEmpty(s1) || s1.length() < 11) {
                codeUtil.setAbled(false);
            } else {
                String trim = etPwd.getText().toString();
                etPwd.requestFocus();
                etPwd.setSelection(TextUtils.isEmpty(trim) ? 0 : trim.length() - 1);
                codeUtil.setAbled(true);
            }
        }
        // Runs for both fields. The login button is enabled only when neither field is empty, and
        // the code's length is not checked.
        String trim = etAccount.getText().toString();
        String trim1 = etPwd.getText().toString();
        if(!TextUtils.isEmpty(trim) && !TextUtils.isEmpty(trim1)){
            btLogin.setEnabled(true);
        }else {
            btLogin.setEnabled(false);
        }
    }

    /**
     * Set to true on the first call of checkSelfPermission, so the permission dialog is shown at
     * most once for each instance of the activity.
     */
    private boolean mCheckSelfPermission = false;

    private void checkSelfPermission(Runnable runnable) {
        runnable.run();
        if (mCheckSelfPermission) {
            runnable.run();
        } else {
            mCheckSelfPermission = true;
            // Both callbacks run the runnable, so the action goes ahead whether permission is
            // granted or refused.
            CheckSelfPermissionDialog.storagePhoneStatePermissionDialog(this, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    runnable.run();
                }

                @Override
                public void onFailedPermission() {
                    runnable.run();
                }
            });
        }
    }
}
