/*
 * Persists the current React Native bundle version as JSON in private SharedPreferences and
 * supplies the on-disk folder for bundle files. Each app id gets its own preferences file, so
 * reads, writes and clears touch only that app's record. Writes and clears use commit, so they
 * block until stored and return whether storing succeeded.
 */
package com.zalravo.version.sdk.rn;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalravo.version.sdk.SDKConfig;
import com.zalravo.version.sdk.utils.GsonUtil;

import java.io.File;

public class RNUtils {

    public static final String PATH = "rn";

    /**
     * Built from SDKConfig.APP_ID on every call, so the name follows whatever value that field
     * holds at the time.
     */
    private static String getSpName() {
        return SP_NAME_PREFIX + SDKConfig.APP_ID;
    }

    private static final String SP_NAME_PREFIX = "RNUpdate";

    public static File getCacheFile(Context context) {
        File file = new File(context.getFilesDir() + File.separator + PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static RNVersion readRNVersion(Context context) {
        String versionStr = context.getSharedPreferences(getSpName(), Context.MODE_PRIVATE)
                .getString("RNVersion", "");
        // An empty or absent entry yields null, which ZReactNativeHost and the preload task treat
        // as running the bundle shipped in assets.
        if (!TextUtils.isEmpty(versionStr)) {
            return GsonUtil.getInstance().fromJson(versionStr, RNVersion.class);
        } else {
            return null;
        }
    }

    public static boolean updateRNVersion(Context context, RNVersion rnVersion) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getSpName(), Context.MODE_PRIVATE).edit();
        editor.putString("RNVersion", GsonUtil.getInstance().toJson(rnVersion));
        return editor.commit();
    }

    public static boolean cleanRNVersion(Context context) {
        // Clearing wipes the whole preferences file, not only the RNVersion key.
        return context.getSharedPreferences(getSpName(), Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }
}
