// Stand-in for com.ft.sdk.FTLoggerConfig (Guance FT mobile observability SDK, not served): log settings.
package com.ft.sdk;

public class FTLoggerConfig {
    public FTLoggerConfig setEnableLinkRumData(boolean enable) {
        return this;
    }

    public FTLoggerConfig setEnableCustomLog(boolean enable) {
        return this;
    }

    public FTLoggerConfig setSamplingRate(float rate) {
        return this;
    }
}
