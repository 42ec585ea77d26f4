/*
 * Activity whose onCreate registers the push SDK service through GTServiceManager and then sends a
 * broadcast with action com.zalravo.push.action; an exception from either step is caught and
 * ignored.
 */
package com.zalravo.cargo_owner.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.igexin.sdk.GTServiceManager;

public class ZczyPushHelpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            //注册GT服务
            GTServiceManager.getInstance().onActivityCreate(this);
            Intent intent = new Intent("com.zalravo.push.action");
            sendBroadcast(intent);
        } catch (Exception e) {
        }
    }
}
