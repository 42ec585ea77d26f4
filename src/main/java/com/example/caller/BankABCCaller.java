/*
 * Detects the bank app by package name and launches it with a view intent pinned to that package,
 * carrying the caller's package, return page and order token in a custom-scheme URI.
 */
package com.example.caller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起农行掌上银行支付：掌银处理后以 from_bankabc_param 参数回到 callbackID 对应的页面
 */
public class BankABCCaller {

    private static final String BANK_ABC_PACKAGE = "com.android.bankabc";

    /**
     * 农行掌银是否已安装
     */
    public static boolean isBankABCAvaiable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(BANK_ABC_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 调起掌银
     *
     * @param appID      调用方应用包名
     * @param callbackID 掌银处理完成后回到的页面
     * @param method     业务方法，如 "pay"
     * @param tokenID    支付订单令牌
     */
    public static void startBankABC(Activity activity, String appID, String callbackID, String method, String tokenID) {
        Uri uri = new Uri.Builder().scheme("bankabc").authority(method)
                .appendQueryParameter("appID", appID)
                .appendQueryParameter("callbackID", callbackID)
                .appendQueryParameter("TokenID", tokenID)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(BANK_ABC_PACKAGE);
        // Because setPackage limits resolution to that one app, a missing install makes
        // startActivity throw ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
