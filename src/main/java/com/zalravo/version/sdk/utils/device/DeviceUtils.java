/*
 * Reads device identifiers and the current network type, each getter trying several sources in
 * order and returning an empty string instead of throwing when every source fails. The shared
 * isNull test counts empty, "unknown" and "null" (any case) as missing, so the fallbacks continue
 * past placeholder values. getDeviceM2 hands off to InfoSavedHandler, whose last stage combines
 * getPhoneImei, getAndroidId and getDeviceSerial.
 */
package com.zalravo.version.sdk.utils.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceUtils {
    private static final String TYPE_UNKNOWN = "unknown";
    private static final String TYPE_DISCONNECTED = "disconnected";
    private static final String TYPE_2G = "2g";
    private static final String TYPE_3G = "3g";
    private static final String TYPE_4G = "4g";
    private static final String TYPE_WIFI = "wifi";
    private static final String TYPE_MOBILE = "mobile";
    /**
     * Tries the system property through reflection, then Build.getSerial on API 26+, then
     * Build.SERIAL. Each step runs only while the result so far is missing, and exceptions are
     * swallowed so a failed lookup just falls through to the next source.
     */
    public static String getDeviceSerial() {
        String serialNumber = "";
        try {
            @SuppressLint("PrivateApi") Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // The Class object is passed as the receiver; since get is static, invoke ignores it.
            serialNumber = (String) (get.invoke(c, "ro.serialno"));
        } catch (Exception ignored) {
        }
        if (isNull(serialNumber) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.os.Build");
                Method getSerial = clazz.getMethod("getSerial");
                Object obj = getSerial.invoke(null);
                serialNumber = (String) obj;
            } catch (Exception ignored) {
            }
        }
        if (isNull(serialNumber) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            try {
                @SuppressLint("MissingPermission") String serial = Build.SERIAL;
                serialNumber = serial;
            } catch (Exception e) {
                //catch if the serial is unavailable
            }
        }
        // A placeholder such as "unknown" left after all sources comes back as "".
        return isNull(serialNumber) ? "" : serialNumber;
    }

    /**
     * Reads ANDROID_ID from Settings.System first and falls back to Settings.Secure when that is
     * missing; Throwable is caught, so any failure yields "".
     */
    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        } catch (Throwable ignored) {
        }

        if (isNull(androidId)) {
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable ignored) {
            }
        }
        return isNull(androidId) ? "" : androidId;
    }

    /**
     * With READ_PHONE_STATE granted it asks for MEID then IMEI on API 26+, or getDeviceId on older
     * devices. After that it tries the SIM serial, then the subscriber ID. Any throwable ends the
     * chain and keeps the last value assigned, normalized to "".
     */
    public static String getPhoneImei(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = tm.getMeid();
                    if (isNull(imei)) {
                        imei = tm.getImei();
                    }
                } else {
                    imei = tm.getDeviceId();
                }
            }
            // These fallbacks run even when the permission check failed; a resulting
            // SecurityException is absorbed by the catch below.
            if (isNull(imei)) {
                imei = tm.getSimSerialNumber();
            }
            if (isNull(imei)) {
                imei = tm.getSubscriberId();
            }
        } catch (Throwable ignored) {
        }

        return isNull(imei) ? "" : imei;
    }

    /**
     * Maps an MCC+MNC code to a carrier name for the listed codes; for example "46002" becomes
     * 中国移动, while a code not listed is returned unchanged. An empty or null code returns "0".
     * Nothing is caught here, so a failing TelephonyManager lookup propagates to the caller.
     */
    public static final String getSimOperator(Context context) {
        // 移动运营商
        @SuppressLint("MissingPermission") String simOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        if (!TextUtils.isEmpty(simOperator)) {
            switch (simOperator) {
                case "46000":
                case "46002":
                case "46007":
                    //中国移动
                    simOperator = "中国移动";
                    break;
                case "46003":
                    //中国电信
                    simOperator = "中国电信";
                    break;
                case "46001":
                    //中国联通
                    simOperator = "中国联通";
                    break;
                default:
                    break;
            }
            return simOperator;
        }
        return "0";
    }

    /**
     * Shared missing-value test used by every identifier getter, so a literal "null" or "unknown"
     * from the platform triggers the next fallback.
     */
    private static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "unknown".equalsIgnoreCase(str) || "null".equalsIgnoreCase(str);
    }

    /**
     * Returns one of the TYPE_ strings. A null context, no active or connected network, or any
     * throwable gives "disconnected". Wi-Fi gives "wifi", and other non-mobile types give
     * "unknown".
     */
    public static String getDetailNetworkType(Context context) {
        if (context == null) {
            return TYPE_DISCONNECTED;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if ((networkInfo == null) || (!networkInfo.isAvailable()) || (!networkInfo.isConnected())) {
                return TYPE_DISCONNECTED;
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_MOBILE) {
                // Subtype names are matched by substring in the order 2G, 3G, 4G. For example,
                // "HSPA+" lowercases to "hspa+" and returns "3g", while "NR" matches nothing and
                // returns "mobile". A null subtype name throws here and ends as "disconnected".
                String sType = networkInfo.getSubtypeName().toLowerCase(Locale.getDefault());
                if (sType.contains("gsm") || sType.contains("gprs") || sType.contains("edge")) {
                    return TYPE_2G;
                } else if (sType.contains("cdma") || sType.contains("umts") || sType.contains("hsdpa") || sType.contains("hspa+") || sType.contains("hspa")) {
                    return TYPE_3G;
                } else if (sType.contains("lte") || sType.contains("umb")) {
                    return TYPE_4G;
                }
                return TYPE_MOBILE;
            } else if (nType == ConnectivityManager.TYPE_WIFI) {
                return TYPE_WIFI;
            }
            return TYPE_UNKNOWN;
        } catch (Throwable ignored) {
        }
        return TYPE_DISCONNECTED;
    }

    /**
     * 备份慎用
     *
     * @param context Context
     * @return String
     */
    public static String getDeviceM2(Context context) {
        // Runs the stored-identifier chain under a fixed key, so every caller reads and writes the
        // same entry in each store.
        return InfoSavedHandler.getInstance().getInfoValue(context, "kjvs");
    }

}
