/*
 * Exposes HollyPhoneManager's static API through an instance. Every method forwards its arguments
 * unchanged. Building the instance runs HollyPhoneManager.init with the given Application, so
 * getInstance has to be called before the call methods.
 */
package com.caltavex.pjsipsdk_o.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import callback.ListenerAdapter;

import java.util.Map;

public class HollyPhoneManager2 {
    public static HollyPhoneManager2 instance;

    /**
     * Direct construction also runs init again, outside the single instance kept by getInstance.
     */
    public HollyPhoneManager2(Application application) {
        Log.i("YYTest", "HollyPhoneManager2 初始化");
        HollyPhoneManager.init(application);
    }

    /**
     * Creation is synchronized and lazy: only the first caller's Application reaches init. Later
     * calls return the same instance and ignore their argument.
     */
    public static synchronized HollyPhoneManager2 getInstance(Application application) {
        if (instance == null) {
            instance = new HollyPhoneManager2(application);
        }
        return instance;
    }

    public void call(Map<String, String> params) throws Exception {
        HollyPhoneManager.call(params);
    }

    public void call(Map<String, String> params, String name) throws Exception {
        HollyPhoneManager.call(params, name);
    }

    public void addHollyPhoneCallBack(ListenerAdapter callback) {
        HollyPhoneManager.addHollyPhoneCallBack(callback);
    }

    public void clearHollyPhoneCallback() {
        HollyPhoneManager.clearHollyPhoneCallback();
    }
    public void removeHollyPhoneCallback(ListenerAdapter callback) {
        HollyPhoneManager.removeHollyPhoneCallback(callback);
    }

    /**
     * Returns false when no account is current.
     */
    public boolean hangup() {
        return HollyPhoneManager.hangup();
    }

    public String[] getRequiredPermissions() {
       return HollyPhoneManager.getRequiredPermissions();
    }

    public boolean checkPermissions(Context context) {
        return HollyPhoneManager.checkPermissions(context);
    }

    public void callServiceNumber(Map<String, String> params, int callType, String serviceNumber) throws Exception {
        HollyPhoneManager.callServiceNumber(params, callType, serviceNumber);
    }

    public void callServiceNumber(Map<String, String> params, int callType) throws Exception {
        HollyPhoneManager.callServiceNumber(params, callType);
    }

    public void sendPJSipLog() {
        HollyPhoneManager.sendPJSipLog();
    }
}
