/*
 * Gives the host app one static entry point for calling. init stores the Application and
 * initializes the window, notification, audio and SIP singletons. The two call paths check
 * context, microphone permission, SIP initialization and required parameters, then start
 * PjsipMainActivity with type 0 (login-based) or type 1 (service number), passing the details as
 * extras. The class also manages the shared listener registry, hangs up the current call, reports
 * required permissions and uploads the log file. call and callServiceNumber throw when SipManager
 * is not initialized, so init must come first.
 */
package com.caltavex.pjsipsdk_o.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import app.call.AudioRouter;
import app.call.SipAccount;
import app.call.SipManager;

import app.window.FloatWindowManager;

import callback.ListenerAdapter;
import callback.ListenerRegistry;

import com.caltavex.pjsipsdk_o.page.PjsipMainActivity;

import helper.AppContext;
import helper.LogBuffer;
import helper.NotificationHelper;

import voip.RequestCallback;
import voip.PbxClient;

import java.util.Date;
import java.util.Map;

public class HollyPhoneManager {
    /**
     * This single static registry is shared with PJSipServeice's DomainCheckTask, which notifies
     * it with each reachability result. The add, remove and clear methods below all act on it.
     */
    public static ListenerRegistry callbackMap = new ListenerRegistry();

    /**
     * Holds the time of the latest init, formatted yyyy-MM-dd HH:mm:ss. It is an empty string
     * until init runs.
     */
    public static String initTime  = "";

    /**
     * The Application is stored first, then each singleton is initialized in turn. Calling init
     * again repeats every step and updates initTime.
     */
    public static void init(Application application) {
        //界面启动初始化
        AppContext.setApplication(application);
        FloatWindowManager.getInstance().initWindowManager(application);
        NotificationHelper.initialize(application);
        AudioRouter.getInstance().init(application);
        SipManager.getInstance().init();
        initTime = AppContext.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    public static void call(Map<String, String> params) throws Exception {
        // Call mode -1 is set before any check, so it stays set even when a later check throws.
        AppContext.setCallMode(-1);
        Context context = AppContext.context;
        if (context == null) {
            throw new Exception("Applicaton Context 不存在");
        }

        if (!AppContext.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            throw new Exception("麦克风权限没有开启");
        }

        if (!SipManager.getInstance().isInitialized()) {
            throw new Exception("核心库初始化失败");
        }

        String loginName = params.get("loginName");
        String password = params.get("password");
        String phoneNum = params.get("phoneNum");
        String extraParams = params.get("extraParams");
        // Only the exact string "true" hides the number; null or "TRUE" give false.
        boolean hidePhone = "true".equals(params.get("hidePhone")) ? true : false;
        //参数判断
        if (TextUtils.isEmpty(loginName)) {
            throw new Exception("loginName 参数为空");
        }
        if (TextUtils.isEmpty(password)) {
            throw new Exception("password 参数为空");
        }
        if (TextUtils.isEmpty(phoneNum)) {
            throw new Exception("phoneNum 参数为空");
        }
        //判断loginName
        if (!loginName.contains("@") || loginName.split("@").length < 2 || TextUtils.isEmpty(loginName.split("@")[1])) {
            throw new Exception("账户名格式有问题");
        }

        // An empty or missing noticeTitle keeps whatever title an earlier call stored.
        if (!TextUtils.isEmpty(params.get("noticeTitle"))) {
            AppContext.noticeTitle = params.get("noticeTitle");
        }

        String account = loginName.split("@")[1];
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context. Extra type 0
        // marks this login-based call; callServiceNumber uses 1.
        AppContext.context.startActivity(new Intent(AppContext.context, PjsipMainActivity.class)
                .putExtra("type", 0)
                .putExtra("account", account)
                .putExtra("loginName", loginName)
                .putExtra("password", password)
                .putExtra("phone", phoneNum)
                .putExtra("hidePhone", hidePhone)
                .putExtra("extraParams", extraParams)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The caller name is stored before validation, so it stays set even if call throws.
     */
    public static void call(Map<String, String> params, String name) throws Exception {
        AppContext.setCallerName(name);
        call(params);
    }




    public static void addHollyPhoneCallBack(ListenerAdapter callback) {
        HollyPhoneManager.callbackMap.addListener(callback);
    }

    public static ListenerRegistry getHollyPhoneCallbackMap() {
        return HollyPhoneManager.callbackMap;
    }

    public static void clearHollyPhoneCallback() {
        HollyPhoneManager.callbackMap.clearListeners();
    }
    public static void removeHollyPhoneCallback(ListenerAdapter callback) {
        HollyPhoneManager.callbackMap.removeListener(callback);
    }
    /**
     * Returns false when there is no current account; otherwise returns the account's own hangup
     * result.
     */
    public static boolean hangup() {
        SipAccount account = SipManager.getInstance().getCurrentAccount();
        if (account != null) {
            return  account.hangupCurrentCall();
        }
        return false;
    }

    /**
     * BLUETOOTH_CONNECT is a runtime permission only from API 31. PJSipServeice's headset receiver
     * checks it before it touches Bluetooth.
     */
    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[] {Manifest.permission.RECORD_AUDIO};
    }

    public static boolean checkPermissions(Context context) {
        if (!AppContext.hasPermissions(context, HollyPhoneManager.getRequiredPermissions())) {
            return false;
        }
        return true;
    }

    /**
     * Stores the mode and the serviceNumber argument in AppContext before delegating. The activity
     * still gets the serviceNumber taken from params.
     */
    public static void callServiceNumber(Map<String, String> params, int callType, String serviceNumber) throws Exception {
        AppContext.setCallMode(callType);
        AppContext.serviceNumber = serviceNumber;

        if (!TextUtils.isEmpty(params.get("noticeTitle"))) {
            AppContext.noticeTitle = params.get("noticeTitle");
        }
        callServiceNumber(params, callType);
    }

    /**
     * This overload does not set the call mode. After validation it stores callType in
     * AppContext.callType and launches the activity with type 1. Checks run in the same order as
     * in call: context, microphone, core library, then each required parameter.
     */
    public static void callServiceNumber(Map<String, String> params, int callType) throws Exception {
        if (AppContext.getContext() == null) {
            throw new Exception("Applicaton Context 不存在");
        }

        if (!AppContext.hasPermission(AppContext.context, Manifest.permission.RECORD_AUDIO)) {
            throw new Exception("麦克风权限没有开启");
        }

        if (!SipManager.getInstance().isInitialized()) {
            throw  new Exception("核心库初始化失败");
        }

        String account = params.get("account");
        String serviceNumber = params.get("serviceNumber");
        String phoneNum = params.get("phoneNum");
        String extraParams = params.get("extraParams");

        if (TextUtils.isEmpty(account)) {
            throw new Exception("account 参数是空");
        }
        if (TextUtils.isEmpty(serviceNumber)) {
            throw new Exception("serviceNumber 参数是空");
        }
        if (TextUtils.isEmpty(phoneNum)) {
            throw new Exception("phoneNum 参数是空");
        }
        AppContext.callType = callType;
        if (!TextUtils.isEmpty(params.get("noticeTitle"))) {
            AppContext.noticeTitle = params.get("noticeTitle");
        }

        AppContext.context.startActivity(new Intent(AppContext.context, PjsipMainActivity.class)
                .putExtra("type", 1)
                .putExtra("account", account)
                .putExtra("serviceNumber", serviceNumber)
                .putExtra("phone", phoneNum)
                .putExtra("extraParams", extraParams)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Uploads LogBuffer's file from the cache directory through PbxClient and shows a toast with
     * the outcome. With no context nothing is sent and no toast appears.
     */
    public static void sendPJSipLog() {
        if (AppContext.getContext() != null) {
            PbxClient pbxClient = PbxClient.getInstance();
            pbxClient.sendFile(AppContext.getCacheDir(AppContext.context), LogBuffer.FILE_NAME, new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    showSendSuccess((String) data);
                }

                public void showSendSuccess(String text) {
                    AppContext.showToast(AppContext.getContext(), "发送成功");
                }

                @Override
                public void onFailure(String errorMsg) {
                    AppContext.showToast(AppContext.getContext(), "发送失败");
                }
            });
        }
    }
}
