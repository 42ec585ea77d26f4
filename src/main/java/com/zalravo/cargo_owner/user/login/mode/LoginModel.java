/*
 * Abstract base for login models, built on SMSCodeModel. It sends login-related requests and turns
 * each response into a named event through setValue, a toast or a dialog. Each path here that ends
 * with a signed-in account goes through onLoginSuccess, which caches the user and records it in
 * the saved account list. Those paths are login when no device check is needed,
 * checkAuthenticationCode after a device SMS, and getWxOauthSession for an already bound account.
 * login can defer completion to sendAuthenticationSMS, and checkAuthenticationCode must then
 * follow with the same ELogin.
 */
package com.zalravo.cargo_owner.user.login.mode;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.cargo_owner.CollectionUtils;
import com.zalravo.cargo_owner.home.mode.request.ReqQueryOnLineUrl;
import com.zalravo.cargo_owner.user.login.entity.WxAuthSession;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.cargo_owner.user.login.request.ReqSwitchUserType;
import com.zalravo.cargo_owner.user.login.request.ReqWxAuthSession;
import com.zalravo.cargo_owner.utils.ZLogHelper;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.SentryUploadLog;
import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class LoginModel extends SMSCodeModel {

    public void onLoginSuccess(ELogin data) {
        CommServer.getUserServer().putCache(data);
        ZLogHelper.bindUser(data);
        SentryUploadLog.uploadLogs(AppCacheManager.getApplication());
        /*将登录信息存至账号列表中*/
        List<ELogin> loginData = JsonUtil.toJsonArray(AppCacheManager.getCacheEditServer().getString("LOGIN_ACCOUNT_LIST", null), ELogin.class);
        // A missing stored list, or a null from parsing, starts a new empty list.
        if (loginData == null) loginData = new ArrayList<>();
        // addLoginData merges this login into the list and returns the serialized string, which is
        // written back under the same key.
        String loginSerializable = CollectionUtils.addLoginData(loginData, data);
        AppCacheManager.getCacheEditServer().putCache("LOGIN_ACCOUNT_LIST", loginSerializable);

        // An account with an empty user type and notUserType "1" gets onLoginSuccessToast. For
        // example, userType "" with notUserType "1" takes the first branch, while userType "2"
        // always takes the second.
        if (TextUtils.isEmpty(data.getUserType()) && TextUtils.equals("1", data.getNotUserType())) {
            setValue("onLoginSuccessToast", data);
        } else {
            setValue("onLoginSuccess", data);
        }
    }

    public void onRegiester() {
        // The event key is spelled onRegiester, and observers must match it exactly.
        setValue("onRegiester");
    }

    public void onSendAuthenticationCodeSuccess(ELogin eLogin) {
        setValue("onSendAuthenticationCodeSuccess", eLogin);
    }

    /**
     * A successful response with deviceFlag "1" is held back for SMS verification, and other
     * successes finish through onLoginSuccess. Failures are routed by response code to a register
     * prompt, loginCYR, an SMS-login event, a back-to-login event carrying the entered login name,
     * or loginError with the server message.
     */
    public void login(ReqLogin req) {
        execute(true, req, new IResult<BaseRsp<ELogin>>() {
            @Override
            public void onSuccess(BaseRsp<ELogin> eLoginBaseRsp) throws Exception {
                if (eLoginBaseRsp.success()) {
                    //  未通过的话需要把短信验证加上
                    if (TextUtils.equals("1", eLoginBaseRsp.getData().getDeviceFlag())) {
                        sendAuthenticationSMS(eLoginBaseRsp.getData());
                        // Returning here leaves the login unfinished; onLoginSuccess can run later
                        // from checkAuthenticationCode once the code is accepted.
                        return;
                    }
                    onLoginSuccess(eLoginBaseRsp.getData());
                } else {
                    // Any of these three codes shows the message in a dialog whose confirm button
                    // publishes onRegiester.
                    if (TextUtils.equals("MP900001", eLoginBaseRsp.getCode())
                            || TextUtils.equals("MC300001", eLoginBaseRsp.getCode())
                            || TextUtils.equals("MC300003", eLoginBaseRsp.getCode())) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setMessage(eLoginBaseRsp.getMsg());
                        builder.setOKTextListener("确认", (dialog, which) -> {
                            dialog.dismiss();
                            onRegiester();
                        });
                        showDialog(builder);
                    } else if (TextUtils.equals("MC300355", eLoginBaseRsp.getCode())) {
                        loginCYR(eLoginBaseRsp.getMsg());
                    } else if (TextUtils.equals("MC200085", eLoginBaseRsp.getCode())) {
                        setValue("gotoLoginSMS", eLoginBaseRsp.getMsg());
                    } else if (TextUtils.equals("MP500002", eLoginBaseRsp.getCode())
                            || TextUtils.equals("MP500003", eLoginBaseRsp.getCode())) {
                        // This event carries the login name from the request, not the server
                        // message.
                        setValue("toLoginView", req.getLoginName());
                    } else {
                        setValue("loginError", eLoginBaseRsp.getMsg());
                    }
                }
            }

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }
        });
    }

    /*提示切换至司机版登录*/
    public void loginCYR(String msg) {
        // The confirm text means "log in to the driver edition". On confirm the code launches the
        // installed package named below, or opens a download page in a browser when that package
        // is missing or has no launch intent.
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage(msg);
        builder.setOKText("登录司机版");
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            if (checkPackInfo("com.tiema.zhwl_android")) {
                PackageManager packageManager = AppCacheManager.getApplication().getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.tiema.zhwl_android");
                if (intent != null) {
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppCacheManager.getApplication().startActivity(intent);
                } else {
                    Intent downloadIntent = new Intent("android.intent.action.VIEW");
                    downloadIntent.setData(Uri.parse("https://www.cargo-app.example/app.html"));
                    downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppCacheManager.getApplication().startActivity(downloadIntent);
                }
            } else {
                Intent downloadIntent = new Intent("android.intent.action.VIEW");
                downloadIntent.setData(Uri.parse("https://www.cargo-app.example/app.html"));
                downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppCacheManager.getApplication().startActivity(downloadIntent);
            }
        });
        showDialog(builder);
    }

    /*检查安装包信息*/
    private boolean checkPackInfo(String packname) {
        // getPackageInfo throws NameNotFoundException when the package is not found, and that case
        // maps to false.
        PackageInfo packageInfo;
        try {
            packageInfo = AppCacheManager.getApplication().getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /*发送短信*/
    public void sendAuthenticationSMS(ELogin eLogin) {
        // Fixed type "1" and module type "12" are used for this device-verification code; only the
        // mobile comes from the login.
        ReqSendCode req = new ReqSendCode();
        req.setType("1");
        req.setModuleType("12");
        req.setMobile(eLogin.getMobile());
        execute(false, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> bFormError) throws Exception {
                // The server message is toasted whether or not sending succeeded. Only success
                // publishes onSendAuthenticationCodeSuccess with the same ELogin, which
                // checkAuthenticationCode later needs.
                showToast(bFormError.getMsg());
                if (bFormError.success()) {
                    onSendAuthenticationCodeSuccess(eLogin);
                }
            }
        });
    }

    /*校验验证码*/
    public void checkAuthenticationCode(ELogin login, String string) {
        // Sends the mobile, the typed code and the ssoTokenId from the earlier login response. On
        // success the ELogin held since login() is completed through onLoginSuccess; otherwise
        // only a toast is shown and the login stays unfinished.
        execute(false, new ReqAuthenticaton(login.getMobile(), string, login.getSsoTokenId()), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> bFormError) throws Exception {
                if (bFormError.success()) {
                    onLoginSuccess(login);
                } else {
                    showToast(bFormError.getMsg());
                }
            }
        });
    }


    public void weChatLogin(Activity activity) {
        // The app id goes both to the API factory and to registerApp before any request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // If the WeChat app is not installed, a dialog toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            showDialogToast("请先安装微信!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // sendReq only hands the request to WeChat; the authorization result is not returned here
        // but arrives asynchronously through the SDK's callback.
        api.sendReq(req);
    }


    public void queryOnlineUrl() {
        // No callback is passed, so the response is not handled in this class.
        execute(new ReqQueryOnLineUrl("1", ""));
    }

    public void getWxOauthSession(String session) {
        execute(true, new ReqWxAuthSession(session), new IResult<BaseRsp<WxAuthSession>>() {
            @Override
            public void onSuccess(BaseRsp<WxAuthSession> wxBaseRsp) throws Exception {
                if (wxBaseRsp.success()) {
                    // With successLogin "1" the payload already carries an ELogin and login
                    // completes here. Any other value publishes onReqWxAuthSession with the whole
                    // payload.
                    if (TextUtils.equals(wxBaseRsp.getData().getSuccessLogin(), "1")) {
                        //微信绑定成功跳转登录
                        ELogin eLogin = wxBaseRsp.getData().getLoginInfo();
                        onLoginSuccess(eLogin);
                    } else {
                        //微信未绑定
                        setValue("onReqWxAuthSession", wxBaseRsp.getData());
                    }
                } else {
                    // The failure message comes from the payload, so getData() is read even when
                    // success() is false.
                    showDialogToast(wxBaseRsp.getData().getResultMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }
        });
    }

    /*切换用户*/
    public void switchUserType() {
        execute(false, new ReqSwitchUserType(), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> stringBaseRsp) throws Exception {
                // On success the message is shown as a plain toast and onSwitchUserTypeSuccess is
                // published. A failure gets a dialog toast and no event.
                if (stringBaseRsp.success()) {
                    showToast(stringBaseRsp.getMsg());
                    setValue("onSwitchUserTypeSuccess");
                } else {
                    showDialogToast(stringBaseRsp.getMsg());
                }
            }
        });
    }

}
