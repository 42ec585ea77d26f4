/*
 * Sets up ZLog (xlog) logging with an app id, a device id and the HttpConfig debug flag, and
 * installs log-upload integrity on every non-null init call. bindUser sets the global
 * ZLogConfig.phoneNum from the first non-empty of the user's mobile, user name and user id.
 */
package com.zalravo.cargo_owner.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calvidor.lib.utils.UtilTool;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.zlog.ZLogConfig;
import com.zalravo.zlog.ZLogInit;
import com.zalravo.zlog.upload.LogUploadIntegrity;
import com.zalravo.zlog.xlog.XlogEngine;

/**
 * ZLog（xlog）统一初始化。
 */
public final class ZLogHelper {

    private static final String APP_ID = "YOUR_ZLOG_APP_ID";

    private ZLogHelper() {
    }

    /**
     * 仅在 Xlog 未初始化时构建。
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        // The builder runs only when the engine is not yet initialized, but
        // LogUploadIntegrity.install below runs on every call.
        if (!XlogEngine.isInitialized()) {
            new ZLogInit.Build()
                    .setAppId(APP_ID)
                    .setDeviceId(UtilTool.getMacDeviceId(app))
                    .setDebug(HttpConfig.isDeBug())
                    .build(app);
        }
        LogUploadIntegrity.install(app);
    }

    public static void bindUser(ELogin user) {
        if (user == null) {
            return;
        }
        String phone = user.getMobile();
        if (TextUtils.isEmpty(phone)) {
            phone = user.getUserName();
        }
        if (TextUtils.isEmpty(phone)) {
            phone = user.getUserId();
        }
        // If all three fields are empty, phoneNum keeps its previous value.
        if (!TextUtils.isEmpty(phone)) {
            ZLogConfig.phoneNum = phone;
        }
    }
}
