/*
 * Reads the context's package version code and name, falling back to 0 or an empty string on any
 * error, and tells whether the calling process is the app's main process.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtils {

    /**
     * Reads the int versionCode field; any throwable, such as a missing package, leaves 0.
     */
    public static int getPackageVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo info = getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Throwable e) {
        }
        return versionCode;
    }

    public static String getPackageVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo info = getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Throwable e) {
        }
        return versionName;
    }

    /**
     * Synchronized on the class, so concurrent lookups run one at a time; NameNotFoundException
     * goes to the caller.
     */
    public static final synchronized PackageInfo getPackageInfo(PackageManager packageManager, String packageName, int flag) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flag);
    }

    /**
     * Finds the current process's name by its pid in the running-process list and compares it to
     * the package name, so a process named "<package>:push" gives false. No ActivityManager, an
     * empty list or no pid match also give false.
     */
    public static boolean isMain(Application application) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return application.getPackageName().equals(processName);
    }
}
