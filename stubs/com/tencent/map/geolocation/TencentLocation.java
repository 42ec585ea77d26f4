// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the served versions lack
// TencentLocationManager.setUserAgreePrivacy, which this code calls.
// A located position, with the place's name and region when they could be looked up.
package com.tencent.map.geolocation;

/**
 * A class here that holds only coordinates and place names; in the Tencent SDK, TencentLocation is
 * an interface with more readings, such as accuracy.
 */
public class TencentLocation {
    public static final int ERROR_OK = 0;

    final double latitude;
    final double longitude;
    String name = "";
    String address = "";
    String province = "";
    String city = "";
    String district = "";

    TencentLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
