// Stand-in for the observability SDK (com.ft.sdk), which no registry here serves. Its RUM, trace
// and log data go to a remote service that cannot be had here: this plain stand-in keeps the
// settings it is given and sends nothing.
package com.ft.sdk;

public class FTTraceConfig {
    /**
     * All settings are dropped here, while the SDK keeps them for its tracing.
     */
    public FTTraceConfig setSamplingRate(float samplingRate) {
        return this;
    }

    public FTTraceConfig setEnableAutoTrace(boolean enable) {
        return this;
    }

    public FTTraceConfig setEnableLinkRUMData(boolean enable) {
        return this;
    }
}
