/*
 * Mutable static update-service settings, filled in by ZVersionManager.init.
 */
package com.zalravo.version.sdk;

public class SDKConfig {
    public static String APK_URL = "";
    public static String APP_ID = "";
    public static String CLIENT_TYPE = "";
}
