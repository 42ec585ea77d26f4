/*
 * Finds the current process name and reduces it to a short tag for log file names: "main" for the
 * package's default process, otherwise the part after the last colon, with every character other
 * than a letter, digit, underscore or hyphen replaced by an underscore.
 */
package com.zalravo.zlog.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * Tries Application.getProcessName on API 28 and above, then /proc/self/cmdline, and finally
     * the package name.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = android.app.Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/cmdline"))) {
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline separates its arguments with NUL characters, so the name runs up to the
                // first NUL; when there is no NUL (-1) or the NUL is at index 0, the whole line is
                // trimmed instead.
                int end = processName.indexOf(0);
                return end > 0 ? processName.substring(0, end) : processName.trim();
            }
        } catch (IOException ignored) {
        }
        return context.getPackageName();
    }

    public static String getShortProcessName(Context context) {
        String processName = getProcessName(context);
        String packageName = context.getPackageName();
        if (TextUtils.equals(processName, packageName)) {
            return "main";
        }
        int separatorIndex = processName.lastIndexOf(':');
        // For example "com.app:push" gives "push"; a trailing colon fails the length check, so the
        // whole name is sanitized and "com.app:" becomes "com_app_".
        if (separatorIndex >= 0 && separatorIndex < processName.length() - 1) {
            return sanitize(processName.substring(separatorIndex + 1));
        }
        return sanitize(processName);
    }

    static String sanitize(String value) {
        if (TextUtils.isEmpty(value)) {
            return "unknown";
        }
        return value.replaceAll("[^a-zA-Z0-9_-]", "_");
    }
}
