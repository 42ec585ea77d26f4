/*
 * Two static helpers for the update SDK: one tells whether the calling process is the app's main
 * process, the other derives a download file name from a URL.
 */
package com.zalravo.version.sdk.tasks.model;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public final class Utils {

    private Utils() {
    }

    /**
     * 当前进程是否为应用主进程（进程名等于包名）
     */
    public static boolean equalProcess(Context context) {
        // Finds this process by pid in the running-process list and compares its name with the
        // package name, so a helper process named like "pkg:remote" gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return TextUtils.equals(info.processName, context.getPackageName());
                }
            }
        }
        // If the service or the list is unavailable, or the pid isn't listed, the process is
        // treated as the main one.
        return true;
    }

    /**
     * 下载地址中的文件名，如 https://host/a/app.apk?t=1 得到 app.apk；取不到时用时间戳
     */
    public static String findFilename(String url) {
        String name = TextUtils.isEmpty(url) ? null : Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name;
    }
}
