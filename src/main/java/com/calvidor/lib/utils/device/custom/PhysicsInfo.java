/*
 * Hashes with MD5 seven public Build fields concatenated without separators, so the result is the
 * same on every call for a given device build.
 */
package com.calvidor.lib.utils.device.custom;

import android.content.Context;
import android.os.Build;

import com.calvidor.lib.utils.device.MD5Util;

/**
 * 设备硬件信息(Build 公开字段)的摘要
 */
public final class PhysicsInfo {

    private PhysicsInfo() {
    }

    public static String getHash(Context context) {
        return MD5Util.getMD5code(Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT);
    }
}
