/*
 * Reads the installed app's versionCode and versionName from PackageManager, returning 0 or an
 * empty string when the lookup fails, so callers never get an exception or null.
 */
package com.zalravo.version.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class PackageUtils {

    private PackageUtils() {
    }

    /**
     * 当前应用的 versionCode，读取失败时为 0
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // TaskApp compares this value with the server's versionNum, so a failed lookup here
            // makes any positive server version look newer.
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 当前应用的 versionName，读取失败时为空字符串
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
