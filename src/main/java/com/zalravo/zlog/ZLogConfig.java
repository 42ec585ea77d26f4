/*
 * Holds process-wide logging settings as mutable static fields and offers helpers that read device
 * settings. Each helper returns true only when the setting it reads equals 1, and it turns any
 * caught exception into false after logging it. The check for the always-finish-activities flag
 * comes in four variants, which differ in table, default handling and call style, and one method
 * chains them.
 */
package com.zalravo.zlog;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class ZLogConfig {


    /**
     * Mutable and shared by the whole process; they stay false or empty strings until the host
     * assigns them.
     */
    public static boolean isDebug = false;
    public static String xlogPubKey = "";
    public static String deviceId = "";
    public static String phoneNum = "";
    public static String appId = "";


    /**
     * These are final, unlike the other settings, so they cannot be reassigned at runtime.
     */
    public static final String stsService = "https://api.example/mobile_sts";
    public static final String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    public static final String bucketName = "sample-prd";


    public static String BASE_URL_PORT = "https://applog.example";

    /**
     * 512 * 1024 is 524288. The field is mutable, so a caller can change it before it is read.
     */
    public static int BUFFER_SIZE = 512 * 1024;

    public static boolean isOpenCompress = true;
    public static boolean isUploadToAlibabaCloud = true;

    /**
     * 检测开发者选项是否开启
     */
    public static boolean isDeveloperOptionsEnabledGlobal(Context context) {
        try {
            // Uses the overload with default 0, so an absent key reads as 0 and returns false
            // without an exception.
            int devSettings = Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
            return devSettings == 1;
        } catch (Exception e) {
            Log.e("Reborn", "Don't Keep Activities setting not found", e);
        }
        return false;
    }

    public static boolean isDeveloperOptionsEnabledSecure(Context context) {
        try {
            // Reads the key by its literal name from the Secure table instead of Global.
            int devSettings = Settings.Secure.getInt(
                    context.getContentResolver(),
                    "development_settings_enabled", 0);
            return devSettings == 1;
        } catch (Exception e) {
            Log.e("Reborn", "Don't Keep Activities setting not found", e);
        }
        return false;
    }

    public static boolean isDontKeepActivitiesEnabled(Context context) {
        try {
            // No default is given, so an absent key throws SettingNotFoundException, which is
            // logged and mapped to false.
            int alwaysFinish = Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.ALWAYS_FINISH_ACTIVITIES);
            Log.d("Reborn", "isDontKeepActivitiesEnabled (Global): " + alwaysFinish);
            return alwaysFinish == 1;
        } catch (Settings.SettingNotFoundException e) {
            // 设置不存在，默认关闭
            Log.d("Reborn", "Don't Keep Activities setting not found in Global", e);
        } catch (Exception e) {
            Log.d("Reborn", "Error checking Global ALWAYS_FINISH_ACTIVITIES", e);
        }
        return false; // 默认关闭
    }

    /**
     * 检测 Secure 表中的 "不保留活动"
     */
    public static boolean isDontKeepActivitiesEnabledSecure(Context context) {
        try {
            int alwaysFinish = Settings.Secure.getInt(
                    context.getContentResolver(),
                    "always_finish_activities");
            Log.d("Reborn", "isDontKeepActivitiesEnabled (Secure): " + alwaysFinish);
            return alwaysFinish == 1;
        } catch (Settings.SettingNotFoundException e) {
            Log.d("Reborn", "Don't Keep Activities setting not found in Secure", e);
        } catch (Exception e) {
            Log.d("Reborn", "Error checking Secure ALWAYS_FINISH_ACTIVITIES", e);
        }
        return false;
    }

    /**
     * 使用默认值检测
     */
    public static boolean isDontKeepActivitiesEnabledWithDefault(Context context) {
        try {
            // Same Global key as isDontKeepActivitiesEnabled, but with default 0, so an absent key
            // gives 0 and raises no exception.
            int alwaysFinish = Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.ALWAYS_FINISH_ACTIVITIES,
                    0);
            Log.d("Reborn", "isDontKeepActivitiesEnabled (with default): " + alwaysFinish);
            return alwaysFinish == 1;
        } catch (Exception e) {
            Log.d("Reborn", "Error checking ALWAYS_FINISH_ACTIVITIES with default", e);
        }
        return false;
    }

    /**
     * 反射方式检测
     */
    public static boolean isDontKeepActivitiesEnabledReflection(Context context) {
        try {
            Class<?> settingsClass = Settings.Global.class;
            // getInt is static, so invoke gets null as the receiver. A SettingNotFoundException
            // arrives wrapped in InvocationTargetException and is caught by the Exception clause.
            java.lang.reflect.Method method = settingsClass.getMethod("getInt",
                    ContentResolver.class, String.class);
            ContentResolver resolver = context.getContentResolver();

            Object result = method.invoke(null, resolver,
                    Settings.Global.ALWAYS_FINISH_ACTIVITIES);

            // invoke boxes the int result, so it comes back as an Integer.
            if (result instanceof Integer) {
                int value = (Integer) result;
                Log.d("Reborn", "isDontKeepActivitiesEnabled (reflection): " + value);
                return value == 1;
            }
        } catch (Exception e) {
            Log.d("Reborn", "Error checking ALWAYS_FINISH_ACTIVITIES via reflection", e);
        }
        return false;
    }

    /**
     * 综合判断
     */
    public static boolean isDontKeepActivitiesEnabledComprehensive(Context context) {
        // 优先使用标准方式
        if (isDontKeepActivitiesEnabled(context)) {
            return true;
        }

        // 尝试从 Secure 表读取
        if (isDontKeepActivitiesEnabledSecure(context)) {
            return true;
        }

        // 尝试使用默认值
        if (isDontKeepActivitiesEnabledWithDefault(context)) {
            return true;
        }

        // 尝试反射方式
        if (isDontKeepActivitiesEnabledReflection(context)) {
            return true;
        }

        // Reached only when each of the four checks gave something other than 1 or failed. They
        // run in this order: Global strict, Secure, Global with default, then reflection, and the
        // first to report 1 ends the search.
        return false;
    }

    /**
     * 安全检查 ADB 是否开启
     */
    public static boolean isAdbEnabled(Context context) {
        try {
            // Catches Throwable, not just Exception, so even errors from the lookup come back as
            // false.
            int value = Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.ADB_ENABLED, 0);
            return value == 1;
        } catch (Throwable ignore) {
        }
        return false;
    }

}
