/*
 * Process-wide holders for the account, location, user and device identifiers, plus two fixed int
 * tag keys. Every mutable field is volatile, so a value written on one thread is seen by readers
 * on other threads. Location starts at -1 and the strings start empty until something assigns
 * them.
 */
package com.zalravo.lib_zstatistics.sdk.center;

/**
 * desc   : 常量统一定义
 */
public final class Const {

    /**
     * 帐号
     */

    public static volatile String account = "";
    /**
     * 纬度
     */
    public static volatile double latitude = -1;
    /**
     * 经度
     */
    public static volatile double longitude = -1;

    public static volatile String appStyle = "2";

    /**
     * 当前定位的省份
     */
    public static volatile String province = "";

    /**
     * 当前定位的城市
     */
    public static volatile String city = "";

    /**
     * 应用用户标示
     */
    public static volatile String userId = "";

    /**
     * 设备标识
     */
    public static volatile String deviceId = "";

    public static final int RECYCLERVIEW_TAG = 84159246;

    public static final int FRAGMENT_NAME_TAG = 84159247;

}
