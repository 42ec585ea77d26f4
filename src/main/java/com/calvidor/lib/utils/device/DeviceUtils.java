/*
 * Static helpers that read device identifiers: the Android ID from system settings, and the
 * MediaDrm device-unique-ID property. When the MediaDrm path fails, a random UUID is returned
 * instead. Exceptions are swallowed rather than thrown.
 */
package com.calvidor.lib.utils.device;

import android.content.Context;
import android.media.MediaDrm;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Android端生成的deviceid.
 */

public class DeviceUtils {

    /**
     * 获取AndroidID
     *
     * @param context 上下文
     * @return AndroidID
     */
    public static String getAndroidId(Context context) {
        String id = "";
        try {
            // Tries Settings.System first. If that throws or yields an empty value,
            // Settings.Secure is read, so the result can still be empty or null when both fail.
            id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable th) {
        }
        if (TextUtils.isEmpty(id)) {
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable e) {
            }
        }
        return id;
    }

    /**
     * 通过Widevine（MediaDrm）获取设备唯一ID，失败时返回随机UUID
     *
     * @return 设备唯一ID
     */
    public static String UUID() {
        try {
            // Opens MediaDrm for the scheme given by this fixed UUID. If the constructor or the
            // property read throws, the catch returns a random UUID.
            UUID uuid = new UUID(0xEDEF8BA979D64ACEL, 0xA3C27827DCD51D21L);
            MediaDrm mediaDrm = new MediaDrm(uuid);
            byte[] id = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            // The raw property bytes are decoded with the platform default charset.
            return new String(id);
        } catch (Exception e) {
            // A new random value on every call, so the result stays the same across calls only
            // when the MediaDrm path succeeds.
            return java.util.UUID.randomUUID().toString();
        }
    }


}
