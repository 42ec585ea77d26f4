/*
 * Account-and-password login screen for the cargo owner app, driven by a LoginAccountModel view
 * model. It fills the account field from intent extras or the cache and enables the login button
 * only when both fields hold text. Taps pass an agreement-checkbox gate before the view model is
 * asked to log in. The view model's results come back through the LiveDataMatch and RxBusEvent
 * handlers, which show device-verification, protocol, user-type or error dialogs, or finish by
 * opening HomeActivity. WeChat login reaches the bind-account screen through two steps: the auth
 * code comes in as an event, then the fetched session arrives.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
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
import com.zalravo.cargo_owner.user.login.PwdUtilKt;
import com.zalravo.cargo_owner.user.login.authenticationdialog.AuthenticationDialog;
import com.zalravo.cargo_owner.user.login.entity.WxAuthSession;
import com.zalravo.cargo_owner.user.login.mode.LoginAccountModel;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.cargo_owner.user.setting.UserEditPasswordctivity;
import com.zalravo.cargo_owner.wight.AgreementView;
import com.zalravo.cargo_owner.wxapi.RxWXLoginResultData;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.utils.ex.ViewUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.dialog.NormalInfoDialog;
import com.zalravo.comm.x5.X5WebActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The view model is always fetched through getViewModel(LoginAccountModel.class), both for
 * requests and inside dialog callbacks.
 */
public class LoginAccountActivity extends BaseActivity<LoginAccountModel> {
    private String loginName;
    /**
     * When true, bindView fills the account field with loginName and skips the cached and phone
     * sources.
     */
    private boolean switchAccount;
    /**
     * Created on the first verification-SMS result and then reused, so resends update one dialog
     * instead of stacking new ones.
     */
    AuthenticationDialog authenticationDialog;
    /**
     * Set on the first checkSelfPermission call, so the permission dialog appears at most once per
     * activity instance.
     */
    private boolean mCheckSelfPermission = false;
    private EditText etPwd;
    private EditText etAccount;
    private Button btLogin;
    private ImageView tvLook;
    private AgreementView agreementView;
    private TextView tvVersion;
    private ImageView tvCall;//客服


    private AppToolber appToolber;

    //切换账号
    public static void startSwitch(Context context, String loginName, boolean switchAccount) {
        // Sets both extras that bindView reads to prefill the account for switching.
        Intent intent = new Intent(context, LoginAccountActivity.class);
        intent.putExtra("loginName", loginName);
        intent.putExtra("switchAccount", switchAccount);
        context.startActivity(intent);
    }

    //    登录
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginAccountActivity.class);
        context.startActivity(intent);
    }
    //手机号登录

    public static void startPhone(Context context, String phone) {
        // The phone extra is used only when switchAccount is false; see the prefill order in
        // bindView.
        Intent intent = new Intent(context, LoginAccountActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void initStatus() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, findViewById(R.id.cl_top));
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // A missing extra gives false here and null for loginName.
        switchAccount = getIntent().getBooleanExtra("switchAccount", false);
        loginName = getIntent().getStringExtra("loginName");
        agreementView = findViewById(R.id.agreementView);
        etAccount = findViewById(R.id.et_account);
        etPwd = findViewById(R.id.et_pwd);
        btLogin = findViewById(R.id.bt_login);
        tvLook = findViewById(R.id.tv_look);
        tvVersion = findViewById(R.id.tv_version);
        tvCall = findViewById(R.id.tv_call);

        appToolber= findViewById(R.id.appToolber);
        // Passes the raw account text, untrimmed, into registration.
        appToolber.setRightOnClickListener(v -> RegisterStep1Activity.start(LoginAccountActivity.this, etAccount.getText().toString()));

        //账号登录 跳转手机号
        findViewById(R.id.tv_to_login_phone).setOnClickListener(v -> {
            LoginPhoneActivity.start(this);
            // Finishes this screen so Back from phone login does not come back here.
            finish();
        });


        //是否显示密码
        tvLook.setOnClickListener(v -> {
            // The returned flag picks the icon, so the icon tracks the field's current visibility
            // state.
            boolean select = CommUtils.lookEditPassWord(etPwd);
            ((ImageView) v).setImageResource(select ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        });

        getViewModel(LoginAccountModel.class).queryOnlineUrl();
        //忘记密码
        findViewById(R.id.tv_forget_pwd).setOnClickListener(v -> {
            // The account is forwarded only if it passes UtilTool.isMobile; for example, a user
            // name such as abc becomes an empty string, while empty input stays empty.
            String account = etAccount.getText().toString().trim();
            if (!TextUtils.isEmpty(account)) {
                if (!UtilTool.isMobile(account)) {
                    account = "";
                }
            }
            ForgetPassword01Activity.start(this, account, false);
        });
        //注册
        findViewById(R.id.tv_regiest).setOnClickListener(v -> {
            String account = etAccount.getText().toString();
            RegisterStep1Activity.start(this, account);
        });

        //监听 -- 账户名 密码
        Disposable disposable = Observable.combineLatest(RxTextView.textChanges(etAccount), RxTextView.textChanges(etPwd), (charSequence, charSequence2) -> TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence2))
                .subscribe(aBoolean -> btLogin.setEnabled(!aBoolean));

        // The eye toggle shows only while the password field has text, and it hides again when the
        // field is cleared.
        Disposable subscribe = RxTextView.textChanges(etPwd)
                .subscribe(charSequence -> ViewUtil.setVisible(tvLook, !TextUtils.isEmpty(charSequence)));

        // The combined stream above emits only after both fields have emitted, then maps to true
        // when either is empty. The button is therefore disabled until both hold text; for
        // example, account filled and password empty gives true, so the button is disabled.
        putDisposable(disposable);
        putDisposable(subscribe);

        //登录
        putDisposable(RxView.clicks(btLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Clicks are throttled: taps at 0 s, 0.4 s and 1.2 s let only the first and
                    // third through. Before any request, the agreement checkbox must be checked,
                    // otherwise a shake animation plays.
                    if (!agreementView.getCheckBox().isChecked()) {
                        showToast("请先勾选同意后再登录");
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
                        agreementView.startAnimation(shake);
                        return;
                    }

                    // Neither value is trimmed here, unlike the forget-password path.
                    String account = etAccount.getText().toString();
                    String password = etPwd.getText().toString();

                    ReqLogin.AccountBuilder accountBuilder = new ReqLogin.AccountBuilder();
                    accountBuilder.setLoginName(account);
                    accountBuilder.setLoginPassword(password);
                    // The outcome arrives asynchronously through the LiveDataMatch handlers such
                    // as onLoginSuccess, loginError and gotoLoginSMS.
                    getViewModel(LoginAccountModel.class).login(accountBuilder.bulder());
                }));

        //客服
        tvCall.setOnClickListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            OnLineCallActivity.start(LoginAccountActivity.this, stringBuilder.toString());
        });

        findViewById(R.id.iv_weixin_login).setOnClickListener(v -> {
            // The same agreement gate as the login button, applied before WeChat authorization
            // starts.
            if (!agreementView.getCheckBox().isChecked()) {
                showToast("请先勾选同意后再登录");
                Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
                agreementView.startAnimation(shake);
                return;
            }

            getViewModel(LoginAccountModel.class).weChatLogin(LoginAccountActivity.this);
        });


        // Each entry pairs a displayed title with its web URL; the integer keys are handed to
        // AgreementView unchanged.
        SparseArray<AgreementView.AgreementTxt> agreementTxts = new SparseArray<>();
        // The current time is appended to each URL, so the query string differs every time
        // bindView runs.
        agreementTxts.put(-888623871, new AgreementView.AgreementTxt("中储智运平台服务协议", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis())));
        agreementTxts.put(512660102, new AgreementView.AgreementTxt("中储智运网络货运平台交易规则", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis())));
        agreementTxts.put(1179052776, new AgreementView.AgreementTxt("隐私政策", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/privacy.html?sceneCode=133&plateType=4&time=" + System.currentTimeMillis())));
        agreementTxts.put(-2112502071, new AgreementView.AgreementTxt("用户授权协议", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/authorization.html?sceneCode=133&plateType=3&time=" + System.currentTimeMillis())));

        String phone = getIntent().getStringExtra("phone");

        // Prefill precedence: switchAccount wins, then the cached login_name when no phone extra
        // is given, otherwise the phone. For example, with switchAccount false and phone 138...,
        // the phone is shown even if a cached name exists.
        if (switchAccount) {
            etAccount.setText(loginName);
        } else if (TextUtils.isEmpty(phone)) {
            String sAccount = AppCacheManager.getCache("login_name", String.class);
            if (!TextUtils.isEmpty(sAccount)) {
                etAccount.setText(sAccount);
            }
        } else {
            etAccount.setText(phone);
        }
        agreementView.newData(agreementTxts);
    }

    //微信登录 结果
    @RxBusEvent(from = "微信登录成功")
    public void weiXinAuthorSuccess(RxWXLoginResultData data) {
        // Only a successful authorization carries a code worth exchanging; the session result then
        // comes back in onReqWxAuthSession.
        if (data.query) {
            getViewModel(LoginAccountModel.class).getWxOauthSession(data.code);
        } else {
            showToast("授权失败");
        }
    }

    @LiveDataMatch()
    public void onReqWxAuthSession(WxAuthSession weChatSession) {
        // Continues WeChat login by binding using only the session's openId.
        UserBindAccountActivity.start(this, weChatSession.getOpenId(),"");
    }

    @Override
    protected void initData() {
        // An empty version string hides the label instead of showing a bare V.
        String version = UtilTool.getVersion(this);
        if (!TextUtils.isEmpty(version)) {
            tvVersion.setText("V" + version);
        } else {
            tvVersion.setVisibility(View.GONE);
        }
    }


    //需要验证
    @LiveDataMatch(tag = "新设备认证短信发送成功")
    public void onSendAuthenticationCodeSuccess(ELogin eLogin) {
        // Resend and commit both go back through the view model with the ELogin the dialog
        // currently holds.
        if (authenticationDialog == null) {
            authenticationDialog = new AuthenticationDialog(this)
                    .setListener(new AuthenticationDialog.Listener() {
                        @Override
                        public void onReSendCode(ELogin eLogin) {
                            getViewModel(LoginAccountModel.class).sendAuthenticationSMS(eLogin);
                        }

                        @Override
                        public void onCommit(ELogin eLogin, String code) {
                            getViewModel(LoginAccountModel.class).checkAuthenticationCode(eLogin, code);
                        }
                    });
        }
        // The latest ELogin is set before showing, so a resend that triggers this handler again
        // refreshes the data without reopening the dialog.
        authenticationDialog.setLogin(eLogin);
        if (!authenticationDialog.isShowing()) {
            authenticationDialog.show();
        }
    }


    /**
     * 登录成功 or 新设备提示
     */
    @LiveDataMatch(tag = "登录成功 or 新设备提示")
    public void onLoginSuccess(ELogin eLogin) {
        //保存登录的账号
        AppCacheManager.putCache("login_name", etAccount.getText().toString());
        // The account text is cached as login_name first, which is the value bindView prefills
        // next time. A readProtocol of 1 blocks navigation behind a consent dialog; any other
        // value goes straight to gotoHome.
        if (TextUtils.equals("1", eLogin.getReadProtocol())) {
            //需要阅读协议
            View view = View.inflate(this, R.layout.user_login_dialog, null);
            CheckBox cbSelect = view.findViewById(R.id.cbSelect);
            view.findViewById(R.id.tvAgreement0).setOnClickListener(v -> {
                //协议1
                X5WebActivity.startContentUI(this, "中储智运平台服务协议", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/service.html?sceneCode=133&plateType=1&time=" + System.currentTimeMillis()));
            });
            view.findViewById(R.id.tvRule).setOnClickListener(v -> {
                //交易规则
                X5WebActivity.startContentUI(this, "中储智运网络货运平台交易规则", HttpConfig.getWebUrl("/form_h5/documents/app_documents/app_consignor/tradeRule.html?sceneCode=133&plateType=2&time=" + System.currentTimeMillis()));
            });
            DialogBuilder builder = new DialogBuilder();
            builder.setView(view);
            // Cancelling clears the LOGIN_KEY cache entry and keeps the user on this screen.
            builder.setCancelListener((dialog, which) -> {
                dialog.dismiss();
                AppCacheManager.removeCache("LOGIN_KEY");
            });
            builder.setOkListener((dialog, which) -> {
                // OK does nothing but warn until the dialog's checkbox is ticked.
                if (!cbSelect.isChecked()) {
                    showToast("请选择阅读并同意");
                    return;
                }
                dialog.dismiss();
                gotoHome(eLogin);
            });
            showDialog(builder);
        } else {
            gotoHome(eLogin);
        }


    }


    @LiveDataMatch(tag = "登录ZCZY-10873 供应链会员中台-用户部分")
    public void onLoginSuccessToast(ELogin eLogin) {
        // A which value of 1 asks the view model to switch the user type, and success arrives in
        // onSwitchUserTypeSuccess. Any other choice closes this screen and calls onLoseToken with
        // empty arguments.
        new SelectPersonDialog(this, eLogin.getNotUserTypeMsg(), (dialog, which) -> {
            dialog.dismiss();
            if (which == 1) {
                getViewModel(LoginAccountModel.class).switchUserType();
                return;
            }
            //退出
            finish();
            ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("", "");

        }).show();
    }

    @LiveDataMatch
    public void onSwitchUserTypeSuccess() {
        // The home screen is started before the certification check runs, and this screen finishes
        // afterwards.
        HomeActivity.start(this);
        CertificationUtils.hzCertification(LoginAccountActivity.this);
        finish();
    }


    private void gotoHome(ELogin eLogin) {
        // When the flag is 1, the user must choose: the right button opens password editing
        // without finishing this screen, and the left button goes home and finishes it.
        if (TextUtils.equals("1", eLogin.getWheterChangePassword())) {
            PwdUtilKt.showNeedEditPwdDialog(this, new NormalInfoDialog.NormalInfoDialogListener() {
                @Override
                public void onClickDefRightBtn(NormalInfoDialog normalInfoDialog) {
                    normalInfoDialog.dismiss();
                    UserEditPasswordctivity.startUI(LoginAccountActivity.this);
                }

                @Override
                public void onClickLeftBtn(NormalInfoDialog normalInfoDialog) {
                    normalInfoDialog.dismiss();
                    HomeActivity.start(LoginAccountActivity.this);
                    finish();
                }
            });
            // Returns so home is not opened until the user picks a button in the dialog.
            return;
        }


        HomeActivity.start(this);
        finish();
    }


    //注册
    @LiveDataMatch(tag = "去注册")
    public void onRegiester() {
        // Uses the three-argument start with an empty second argument, unlike the toolbar and
        // register-link paths.
        RegisterStep1Activity.start(this, "", etAccount.getText().toString());
    }

    @LiveDataMatch
    public void loginNoAccountError(String msg) {
        // Passes the typed account along with the message so the error screen can reuse it.
        UserLoginErrorDialogActivity.startContentUI(LoginAccountActivity.this, msg, etAccount.getText().toString());
    }

    @LiveDataMatch
    public void loginError(String msg) {
        UserLoginOtherErrorDialogActivity.startContentUI(this, msg);
    }


    @LiveDataMatch
    public void gotoLoginSMS(String message) {
        //跳转手机号登录
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage(message);
        // Only an OK action is set; OK switches to phone login and finishes this screen.
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            LoginPhoneActivity.start(LoginAccountActivity.this);
            finish();
        });
        showDialog(builder);
    }

    private void checkSelfPermission(Runnable nextCallback) {
        // After the first call, the callback runs immediately without asking again.
        if (mCheckSelfPermission) {
            nextCallback.run();
            return;
        }
        mCheckSelfPermission = true;
        // The callback runs whether permission is granted or refused, so the next step never
        // depends on the outcome.
        CheckSelfPermissionDialog.storagePhoneStatePermissionDialog(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                nextCallback.run();
            }

            @Override
            public void onFailedPermission() {
                nextCallback.run();
            }
        });
    }

    @Override
    protected int getLayout() {
        // This layout must contain every view id that bindView looks up.
        return R.layout.user_login_account_activity;
    }

}
