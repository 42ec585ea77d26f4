/*
 * Hashes with MD5 the serial-number and build-fingerprint system properties followed by the screen
 * size and density, for example serial, fingerprint, then 1080x2400@440.
 */
package com.calvidor.lib.utils.device.custom;

import android.content.Context;
import android.util.DisplayMetrics;

import com.calvidor.lib.utils.device.MD5Util;

/**
 * 不直接公开的设备信息(系统属性中的序列号与指纹, 屏幕参数)的摘要
 */
public final class DarkPhysicsInfo {

    private DarkPhysicsInfo() {
    }

    public static String getHash(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A property that cannot be read contributes nothing, leaving the digest to the remaining
        // parts.
        return MD5Util.getMD5code(SystemPropertiesProxy.getProperty("ro.serialno", "")
                + SystemPropertiesProxy.getProperty("ro.build.fingerprint", "")
                + metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.densityDpi);
    }
}
