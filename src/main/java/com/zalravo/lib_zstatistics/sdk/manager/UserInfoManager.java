/*
 * Holds the current user, device, location and app style values. Each field is volatile, so a
 * value written on one thread is visible to readers on others. Setters store "" in place of null,
 * except setAppStyle, which falls back to "2". reset restores every field to its initial value
 * except appStyle.
 */
package com.zalravo.lib_zstatistics.sdk.manager;

/**
 * <p>Package: com.zalravo.lib_zstatistics.sdk.manager</p>
 * <p>description: 用户数据管理器
 */
public class UserInfoManager {
    private volatile String userId = "";
    private volatile String deviceId = "";
    private volatile String udid = "";
    private volatile String province = "";
    private volatile String city = "";
    /**
     * Latitude and longitude start at -1, and reset returns them to -1.
     */
    private volatile double latitude = -1;
    private volatile double longitude = -1;
    private volatile String account = "";
    private volatile String appStyle = "2";

    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
    }

    public String getUdid() {
        return udid;
    }
    public void setUdid(String udid) {
        this.udid = udid == null ? "" : udid;
    }

    public String getProvince() {
        return province;
    }
    public String getCity() {
        return city;
    }
    /**
     * The four fields are written one at a time, so a reader on another thread can see new
     * province and city values alongside the old coordinates.
     */
    public void setLocation(String province, String city, double latitude, double longitude) {
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.latitude = latitude;
        this.longitude = longitude;
    }
    public double getLatitude() {
        return latitude;
    }
    public double getLongitude() {
        return longitude;
    }

    public String getAccount() {
        return account;
    }
    public void setAccount(String account) {
        this.account = account == null ? "" : account;
    }


    public String getAppStyle() {
        return appStyle;
    }
    public void setAppStyle(String appStyle) {
        // Null restores the initial "2" rather than an empty string.
        this.appStyle = appStyle == null ? "2" : appStyle;
    }


    /**
     * 重置所有用户信息
     */
    public void reset() {
        // appStyle is not reset and keeps its last set value.
        this.userId = "";
        this.deviceId = "";
        this.udid = "";
        this.province = "";
        this.city = "";
        this.latitude = -1;
        this.longitude = -1;
        this.account = "";
    }
}
