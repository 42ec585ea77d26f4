// Stand-in for com.ft.sdk.FTSDKConfig (Guance FT mobile observability SDK, not served): SDK settings.
package com.ft.sdk;

public class FTSDKConfig {
    public static FTSDKConfig builder(String datakitUrl, String clientToken) {
        return new FTSDKConfig();
    }

    public FTSDKConfig setDebug(boolean debug) {
        return this;
    }
}
