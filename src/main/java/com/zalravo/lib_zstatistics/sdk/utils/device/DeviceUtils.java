/*
 * Reads device identifiers, the SIM operator and the Wi-Fi IPv4 address, turning an unavailable
 * value or an error into an empty string, or "0" for the operator. Serial and IMEI reads give up
 * on Android 10 and above, and the serial tries three sources in turn. getDeviceM2 and
 * getAndroidId2 instead go through InfoSavedHandler, which returns a stored value or generates and
 * stores one.
 */
package com.zalravo.lib_zstatistics.sdk.utils.device;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class DeviceUtils {

    private static final String TYPE_WIFI = "wifi";
    private static final String TYPE_MOBILE = "mobile";

    private static final String TYPE_2G = "2g";
    private static final String TYPE_3G = "3g";
    private static final String TYPE_4G = "4g";
    private static final String TYPE_DISCONNECTED = "disconnected";
    private static final String TYPE_UNKNOWN = "unknown";

    /**
     * Stops at the first non-empty value among the ro.serialno property, Build.getSerial() on API
     * 26+, and Build.SERIAL; from API 29 it returns empty at once.
     */
    @SuppressLint("PrivateApi")
    public static String getDeviceSerial() {
        // Android 10+ 直接返回空字符串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        String serial = "";
        // 通过反射获取系统属性
        try {
            // SystemProperties is reached by reflection; its static get ignores the receiver
            // passed, and any failure leaves the serial empty.
            Class<?> cla = Class.forName("android.os.SystemProperties");
            Method getString = cla.getMethod("get", String.class);
            serial = (String) getString.invoke(cla, "ro.serialno");
        } catch (Exception e) {
        }
        // Android 8.0+ (API 26+) 使用 Build.getSerial()
        if (TextUtils.isEmpty(serial) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Class<?> buildClass = Class.forName("android.os.Build");
                Method getSerialMethod = buildClass.getMethod("getSerial");
                // Without the needed permission the call throws; the exception comes wrapped from
                // invoke and is swallowed.
                serial = (String) getSerialMethod.invoke(null);
            } catch (Exception e) {
            }
        }
        // 传统方式获取序列号（Android 2.3+）
        if (TextUtils.isEmpty(serial)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                try {
                    serial = Build.SERIAL;
                    // "unknown" is the platform's value when no serial is available, so it is
                    // mapped to empty too.
                    if (serial.equalsIgnoreCase("unknown")) {
                        serial = "";
                    }
                } catch (Exception e) {
                }
            }
        }
        return serial;
    }

    /**
     * ANDROID_ID 设备首次启动后的唯一标识（Android 电子设备编号唯一标识码）
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // Reads ANDROID_ID by its raw settings key; empty, "null" and "unknown" all become an
            // empty string, as does any throwable.
            ContentResolver cr = context.getContentResolver();
            @SuppressLint("HardwareIds")
            String androidId = Settings.Secure.getString(cr, "android_id");
            if (TextUtils.isEmpty(androidId) || "null".equals(androidId) || "unknown".equals(androidId)) {
                return "";
            }
            return androidId;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 获取设备信息标识符
     */
    @SuppressLint("MissingPermission,HardwareIds")
    public static String getPhoneImei(Context context) {
        // Android Q 及以上直接返回空字符串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return "";
            }
            // Needs phone-state permission; a SecurityException lands in the catch below, and a
            // null id also becomes empty.
            imei = telephonyManager.getDeviceId();
            if (TextUtils.isEmpty(imei)) {
                imei = "";
            }
        } catch (Throwable e) {
            imei = "";
        }
        return imei;
    }

    public static String getDeviceM2(Context context) {
        // Key "zczydv" resolved through the handler chain: the first stored value found, else a
        // newly generated MD5 hex string that is then stored.
        return InfoSavedHandler.getInstance().getInfoValue(context, "zczydv");
    }

    public static String getAndroidId2(Context context) {
        // Same chain for key "androidID", which falls back to the raw ANDROID_ID or a hashed
        // random UUID.
        return InfoSavedHandler.getInstance().getInfoValue(context, "androidID");
    }

    /**
     * 获取手机运营商
     */
    public static final String getSimOperator(Context context) {
        try {
            if (context == null) {
                return "0";
            }
            TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (phoneManager == null) {
                return "0";
            }

            // getSimOperator gives the SIM's MCC+MNC digits; the listed codes map to fixed names,
            // and any other code is returned unchanged.
            String simOperator = phoneManager.getSimOperator();

            if (TextUtils.isEmpty(simOperator)) {
                return "0";
            }
            switch (simOperator) {
                case "46000":
                case "46002":
                case "46007":
                    return "中国移动";
                case "46001":
                    return "中国联通";
                case "46003":
                    return "中国电信";
                default:
                    return simOperator;
            }
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 获取连接WIFI后的IP
     */
    public static String getWIFILocalIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Wi-Fi disabled, no connection info or an address of 0 all give an empty string.
            if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                return "";
            } else {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null) {
                    return "";
                }
                int i = wifiInfo.getIpAddress();
                if (i == 0) {
                    return "";
                } else {
                    // The int keeps the first octet in its lowest byte, so octets are read low to
                    // high: 0x0101A8C0 gives 192.168.1.1.
                    return ((i & 0xFF) + "." +
                            ((i >> 8) & 0xFF) + "." +
                            ((i >> 16) & 0xFF) + "." +
                            (i >> 24 & 0xFF));
                }
            }
        } catch (Exception ip) {
            return "";
        }
    }
}
