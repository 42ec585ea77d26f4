/*
 * Starts an external payment app via BankABCCaller and reports back to JavaScript through the one
 * Promise set by setCallback. action() resolves at once with code "-1" when no usable activity
 * exists, or "-2" when the app is unavailable. Otherwise the result arrives later in onNewIntent,
 * where an ampersand-joined key=value string is parsed and resolved as code, msg and tokenID.
 */
package com.zalravo.rn.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.example.caller.BankABCCaller;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Map;

public class BankABCCallerAction extends UIAction {

    //农行掌
    private static final String APPID = "com.zalravo.cargo_owner";
    private static final String CALLBACKID = "com.zalravo.rn.ReactNativeMainActivity";

    private Promise mPromise;
    private String tokenID;

    public BankABCCallerAction(ReactApplicationContext reactContext, int action) {
        super(reactContext, action);
    }

    public BankABCCallerAction setCallback(Promise promise) {
        mPromise = promise;
        return this;
    }

    public BankABCCallerAction setTokenID(String tokenID) {
        this.tokenID = tokenID;
        return this;
    }

    @Override
    public void action() {
        Activity activity = getCurrentActivity();
        // A finishing activity is treated like a missing one, so it returns code "-1" with an
        // empty message.
        if (activity == null || activity.isFinishing()) {
            if (mPromise != null) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString("code", "-1");
                writableMap.putString("msg", "");
                mPromise.resolve(writableMap);
            }
            return;
        }
        if (BankABCCaller.isBankABCAvaiable(getCurrentActivity())) { // 判断农行掌银是否存在
            // Nothing is resolved here; the promise stays pending until onNewIntent receives the
            // reply. tokenID is null if setTokenID was never called.
            BankABCCaller.startBankABC(activity, APPID, CALLBACKID, "pay", tokenID);
        } else {
            if (mPromise != null) {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString("code", "-2");
                writableMap.putString("msg", "没安装农行掌银，或已安装农行掌银版本不支持");
                mPromise.resolve(writableMap);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without a non-empty from_bankabc_param extra leave the promise pending.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("from_bankabc_param"))) { //处理支付结果参数
            Map<String, String> map = new HashMap<>(3);
            //示例 STT=XX&Msg=XXX&TokenID=XXXX
            String result = intent.getStringExtra("from_bankabc_param");
            for (String s : result.split("&")) {
                // Limit 2 splits at the first '=' only, so "Msg=a=b" keeps "a=b" whole, and a pair
                // with no '=' is dropped.
                String[] s1 = s.split("=", 2);
                if (s1.length == 2) {
                    map.put(s1[0], s1[1]);
                }
            }
            if (mPromise != null) {
                WritableMap writableMap = Arguments.createMap();
                // Keys missing from the reply resolve as null fields.
                writableMap.putString("code", map.get("STT"));
                writableMap.putString("msg", map.get("Msg"));
                writableMap.putString("tokenID", map.get("TokenID"));
                mPromise.resolve(writableMap);
            }
        }
    }
}
