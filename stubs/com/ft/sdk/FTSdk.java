// Stand-in for com.ft.sdk.FTSdk (Guance FT mobile observability SDK, not served): the SDK entry. Nothing is uploaded:
// installing only records that the SDK runs.
package com.ft.sdk;

import com.ft.sdk.garble.bean.UserData;

public class FTSdk {
    private static FTSdk instance;

    public static FTSdk get() {
        return instance;
    }

    public static synchronized void install(FTSDKConfig config) {
        instance = new FTSdk();
    }

    public static void initRUMWithConfig(FTRUMConfig config) {
        FTRUMConfigManager.get().config = config;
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
        FTRUMConfigManager.get().config = null;
    }
}
