/*
 * Records app start as an ON_START event with zero duration, identified by the given class's full
 * and simple names. Before delegating to VPAEvent, it refreshes the device identifier in Const. It
 * also requests a location refresh whose callback resolves an address. When both a location and an
 * address are present, the callback stores province, city and coordinates in Const.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event.vpa;

import android.location.Address;

import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.center.Const;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.LocationUtil;
import com.zalravo.lib_zstatistics.sdk.utils.device.DeviceUtils;

public class OnVPAStartAppEvent extends VPAEvent {
    private String pageId;
    private String tableId;

    public OnVPAStartAppEvent(Class aClass) {
        this.pageId = aClass.getName();
        this.tableId = aClass.getSimpleName();
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        Const.deviceId = DeviceUtils.getDeviceM2(sdkCenter.getContext());
        // The event's own fields do not depend on the location result, because Const is only
        // updated from inside this callback. A null location or an unresolved address leaves the
        // previous Const values in place.
        LocationUtil.getInstance(sdkCenter.getContext()).refreshLocation(sdkCenter.getContext(), (location, util)-> {
            if(null != location) {
                Address address = LocationUtil.getInstance(sdkCenter.getContext()).getAddress(sdkCenter.getContext(), location.getLatitude(), location.getLongitude());
                if(null != address) {
                    Const.province = address.getAdminArea();
                    Const.city = address.getLocality();
                    Const.latitude = address.getLatitude();
                    Const.longitude = address.getLongitude();
                }
            }
        });
        super.put(EventKeyType.PAGEID.value(), pageId);
        super.put(EventKeyType.TABLEID.value(), tableId);
        super.put(EventKeyType.EVENT.value(), EventType.ON_START);
        super.put(EventKeyType.EVENTDURATION.value(), 0);
        return super.beforeTask(sdkCenter);
    }
}
