/*
 * Exposes the entry points an app uses to start and end calls. getInstance lazily creates one
 * shared instance whose constructor runs PJSipCommonUtils.init, so it must be called before the
 * other methods. The call methods validate their parameter map and stop at the first problem with
 * a toast, plus a login error broadcast for anything but the microphone check. Valid values go to
 * PjsipMainActivity as intent extras, with type 0 for an outgoing call and type 1 for a service
 * number. The overloads store an icon and broadcast path in PJSipCommonUtils before delegating,
 * and hangup forwards to the registered account.
 */
package com.caltavex.pjsip.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caltavex.pjsip.broadcast.PJSipErrorBroadcast;
import com.caltavex.pjsip.lib.PJSipAccount;
import com.caltavex.pjsip.lib.PJSipManager;
import com.caltavex.pjsip.page.PjsipMainActivity;

import java.util.Map;

public class HollyPhoneManager {

    /**
     * Runs PJSipCommonUtils.init, which binds its Handler and main-thread id to the calling
     * thread, so the first getInstance call must come from a thread with a Looper, normally the
     * main thread.
     */
    private HollyPhoneManager(Context context){
        PJSipCommonUtils.init(context);
    }

    private static HollyPhoneManager mHollyPhoneManager;
    /**
     * Synchronized so that concurrent first calls create a single instance; later calls return
     * that instance and ignore the application argument.
     */
    public static synchronized HollyPhoneManager getInstance(Application application){
        if (mHollyPhoneManager==null){
            mHollyPhoneManager = new HollyPhoneManager(application);
        }
        return mHollyPhoneManager;
    }

    /**
     * 外呼电话，如果图标设置和广播设置为空，那么使用默认设置
     * @param accountParams
     * loginName：账户名
     * password：登录密码
     * phoneNum：外呼号码
     * extraParams:额外参数
     *
     */
    public void call(Map<String,String> accountParams){
        //设置图标的默认设置
        PJSipCommonUtils.setServiceIcon(-1);
        // With the icon already reset to -1 (default), the microphone permission is checked first;
        // a missing grant shows a toast only, with no error broadcast.
        if (!PJSipCommonUtils.checkPermission(PJSipCommonUtils.getContext(),Manifest.permission.RECORD_AUDIO)){
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(),"请开启麦克风权限");
            return;
        }
        // accountParams must be non-null; missing keys read as null and are caught by the empty
        // checks below, except extraParams, which may be null and is passed on as is.
        String loginName = accountParams.get("loginName");
        String password = accountParams.get("password");
        String phoneNum = accountParams.get("phoneNum");
        String extraParams = accountParams.get("extraParams");
        // The checks run in this order and stop at the first failure, so each call produces at
        // most one error broadcast and toast.
        if (TextUtils.isEmpty(loginName)) {
            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE, "账户名为空");
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE, "密码为空");
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE, "外呼号码为空");
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "请输入号码");
            return;
        }
        // keep trailing empty parts so a name ending in "@" is rejected instead of crashing
        if (!loginName.contains("@")||TextUtils.isEmpty(loginName.split("@", -1)[1])) {
            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE, "账户名格式有问题");
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "账户名格式有问题");
            return;
        }
        String account = loginName.split("@")[1];
        // FLAG_ACTIVITY_NEW_TASK is needed because the stored context is not an Activity; type 0
        // marks the flow that carries login credentials.
        PJSipCommonUtils.getContext().startActivity(new Intent(PJSipCommonUtils.getContext(), PjsipMainActivity.class).putExtra("type",0).putExtra("account",account).putExtra("loginName",loginName).putExtra("password",password).putExtra("phone",phoneNum).putExtra("extraParams",extraParams).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    /**
     * 外呼电话，设置广播
     * @param accountParams
     * loginName：账户名
     * password：登录密码
     * phoneNum：外呼号码
     * extraParams:额外参数
     *
     */
    public void call(Map<String,String> accountParams, String broadcastPath){
        // The path is set before delegating and stays in effect for later calls, since call(Map)
        // resets only the icon.
        PJSipCommonUtils.setBroadcastPath(broadcastPath);
        call(accountParams);
    }


    /**
     * 呼入服务号，如果图标设置和广播设置为空，那么使用默认设置
     * @param accountParams
     * account：呼入服务号账户
     * serviceNumber：服务号码
     * extraParams:额外参数
     */
    public void callServiceNumber(Map<String,String> accountParams){
        // Unlike call(Map), this does not reset the icon, so a previously set icon stays in
        // effect.
        if (!PJSipCommonUtils.checkPermission(PJSipCommonUtils.getContext(),Manifest.permission.RECORD_AUDIO)){
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(),"请开启麦克风权限");
            return;
        }
        String account = accountParams.get("account");
        String serviceNumber = accountParams.get("serviceNumber");
        // phoneNum is required here as well and is sent as the "phone" extra; this flow reads no
        // login name or password.
        String phoneNum = accountParams.get("phoneNum");
        String extraParams = accountParams.get("extraParams");
        if (TextUtils.isEmpty(account)){
            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE,"呼入服务号账户为空");
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(),"请输入账号");
            return;
        }
        if (TextUtils.isEmpty(serviceNumber)) {
            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE, "呼入服务号为空");
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "请输入服务号");
            return;
        }
        if (TextUtils.isEmpty(phoneNum)){
            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE,"呼入服务号本机号码为空");
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(),"请输入本机号码");
            return;
        }
        // type 1 distinguishes this flow from the type 0 outgoing call; the extras carry the
        // service account and number instead of credentials.
        PJSipCommonUtils.getContext().startActivity(new Intent(PJSipCommonUtils.getContext(), PjsipMainActivity.class).putExtra("type",1).putExtra("account",account).putExtra("serviceNumber",serviceNumber).putExtra("phone",phoneNum).putExtra("extraParams",extraParams).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * 呼入服务号，设置悬浮窗的图标和广播
     * @param accountParams
     * account：呼入服务号账户
     * serviceNumber：服务号码
     * extraParams:额外参数
     */
    public void callServiceNumber(Map<String,String> accountParams, int icon, String broadcastPath){
        // Both values are stored before delegating, and the icon persists because
        // callServiceNumber(Map) does not reset it.
        PJSipCommonUtils.setServiceIcon(icon);
        PJSipCommonUtils.setBroadcastPath(broadcastPath);
        callServiceNumber(accountParams);
    }

    /**
     * 挂断电话
     * @return
     */
    public boolean hangup(){
        // Returns false without touching the library when PJSipManager is not ready or no
        // registered account exists; otherwise returns the account's own hangup result.
        if (!PJSipManager.isReady()){
            return false;
        }
        PJSipAccount pjSipAccount = PJSipManager.getInstance().getResgitAccount();
        if (pjSipAccount!=null){
            return pjSipAccount.hangup();
        }else {
            return false;
        }
    }

}
