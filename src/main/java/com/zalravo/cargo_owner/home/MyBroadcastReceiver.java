/*
 * Reacts to a broadcast by opening MoneyPlanDialogActivity with the intent's "OwnerMoney" extra,
 * but only when a login is cached and it is not a child account; in every other case it does
 * nothing.
 */
package com.zalravo.cargo_owner.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.data.entity.ELogin;

public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ELogin eLogin = AppCacheManager.getCache("LOGIN_KEY", ELogin.class);
        if (eLogin != null) {
            if (!eLogin.getRelation().isChildAccount()) {
                String money = intent.getStringExtra("OwnerMoney");
                MoneyPlanDialogActivity.startContentUI(context, money);
            }
        }
    }
}
