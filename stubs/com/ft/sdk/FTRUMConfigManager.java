// Stand-in for com.ft.sdk.FTRUMConfigManager (Guance FT mobile observability SDK, not served): holds the RUM settings in use.
package com.ft.sdk;

public class FTRUMConfigManager {
    private static final FTRUMConfigManager INSTANCE = new FTRUMConfigManager();

    FTRUMConfig config;

    public static FTRUMConfigManager get() {
        return INSTANCE;
    }

    public FTRUMConfig getConfig() {
        return config;
    }
}
