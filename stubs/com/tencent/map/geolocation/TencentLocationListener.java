// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the served versions lack
// TencentLocationManager.setUserAgreePrivacy, which this code calls.
// Told the located position, or the error.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
