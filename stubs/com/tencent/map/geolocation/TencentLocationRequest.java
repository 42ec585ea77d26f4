// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the served versions lack
// TencentLocationManager.setUserAgreePrivacy, which this code calls.
// What a location request asks for: the coordinates only, or also the place's name and region.
package com.tencent.map.geolocation;

/**
 * Only the request level is kept; the SDK request's other settings, such as its interval, are not
 * here.
 */
public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private int requestLevel;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
