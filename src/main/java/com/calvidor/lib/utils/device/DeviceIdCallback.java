package com.calvidor.lib.utils.device;

import android.content.Context;

/**
 * 获取设备id回调
 */
public interface DeviceIdCallback {
    /**
     * 获取当前设备的码
     *
     * @param context 上下文
     * @return 硬件码id
     */
    String getDeviceId(Context context);
}
