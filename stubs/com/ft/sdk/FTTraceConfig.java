// Stand-in for com.ft.sdk.FTTraceConfig (Guance FT mobile observability SDK, not served): trace settings.
package com.ft.sdk;

public class FTTraceConfig {
    public FTTraceConfig setSamplingRate(float rate) {
        return this;
    }

    public FTTraceConfig setEnableAutoTrace(boolean enable) {
        return this;
    }

    public FTTraceConfig setEnableLinkRUMData(boolean enable) {
        return this;
    }
}
