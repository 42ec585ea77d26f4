// Stand-in for the observability SDK (com.ft.sdk), which no registry here serves. Its RUM, trace
// and log data go to a remote service that cannot be had here: this plain stand-in keeps the
// settings it is given and sends nothing.
package com.ft.sdk;

import com.ft.sdk.garble.bean.UserData;

public class FTSdk {
    private static FTSdk instance;

    private FTSdk() {
    }

    public static FTSdk get() {
        return instance;
    }

    public static synchronized void install(FTSDKConfig config) {
        // Only creates the instance, and the config is dropped; the SDK sets up its uploads from
        // it.
        instance = new FTSdk();
    }

    public static void initRUMWithConfig(FTRUMConfig config) {
        FTRUMConfigManager.get().setConfig(config);
    }

    public static void initTraceWithConfig(FTTraceConfig config) {
    }

    public static void initLogWithConfig(FTLoggerConfig config) {
    }

    public static void bindRumUserData(String id) {
    }

    public static void bindRumUserData(UserData data) {
    }

    public static synchronized void shutDown() {
        instance = null;
        FTRUMConfigManager.get().setConfig(null);
    }
}
