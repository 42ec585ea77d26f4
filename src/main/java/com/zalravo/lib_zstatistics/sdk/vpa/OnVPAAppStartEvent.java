/*
 * Builds the start event for a class, keyed by its full and simple names like the exit event.
 * Before the base data is added, it refreshes the device id and udid on UserInfoManager and starts
 * a location refresh that fills province, city and coordinates through a callback.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import android.location.Address;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.manager.UserInfoManager;
import com.zalravo.lib_zstatistics.sdk.utils.LocationUtil;
import com.zalravo.lib_zstatistics.sdk.utils.device.DeviceUtils;

public class OnVPAAppStartEvent extends VPAEvent {

    public OnVPAAppStartEvent(Class clazz) {
        pageId = clazz.getName();
        tableId = clazz.getSimpleName();
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        UserInfoManager userInfoManager = center.getUserInfoManager();
        // This must run before super.beforeTask, because putBaseData copies the device id only
        // when it is non-empty. Without a device id, afterTask saves nothing.
        userInfoManager.setDeviceId(DeviceUtils.getDeviceM2(center.getContext()));
        userInfoManager.setUdid(DeviceUtils.getAndroidId2(center.getContext()));

        // putBaseData adds province, city and coordinates only if setLocation has already run when
        // it reads them. Whether that happens for this event depends on when refreshLocation calls
        // back.
        LocationUtil.getInstance(center.getContext()).refreshLocation(center.getContext(), (location, utils) -> {
            if (location != null) {
                Address addressInfo = LocationUtil.getInstance(center.getContext()).getAddress(center.getContext(), location.getLatitude(), location.getLongitude());
                // A null location or a failed address lookup leaves any earlier stored location
                // unchanged.
                if (addressInfo != null) {
                    userInfoManager.setLocation(addressInfo.getAdminArea(), addressInfo.getLocality(), addressInfo.getLatitude(), addressInfo.getLongitude());
                }
            }
        });

        put(EventKeyType.PAGEID.value(), pageId);
        put(EventKeyType.TABLEID.value(), tableId);
        put(EventKeyType.EVENT.value(), EventType.ON_START);
        put(EventKeyType.EVENTDURATION.value(), 0);
        return super.beforeTask(center);
    }
}
