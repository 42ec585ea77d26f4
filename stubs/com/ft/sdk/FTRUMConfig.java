// Stand-in for the observability SDK (com.ft.sdk), which no registry here serves. Its RUM, trace
// and log data go to a remote service that cannot be had here: this plain stand-in keeps the
// settings it is given and sends nothing.
package com.ft.sdk;

public class FTRUMConfig {
    private String rumAppId;

    public FTRUMConfig setRumAppId(String rumAppId) {
        this.rumAppId = rumAppId;
        return this;
    }

    public String getRumAppId() {
        return rumAppId;
    }

    /**
     * Only the app id is kept; this and every other setting below are dropped, while the SDK's
     * config stores each one for its RUM collection.
     */
    public FTRUMConfig setEnableTraceUserAction(boolean enable) {
        return this;
    }

    public FTRUMConfig setEnableTraceUserView(boolean enable) {
        return this;
    }

    public FTRUMConfig setEnableTraceUserResource(boolean enable) {
        return this;
    }

    public FTRUMConfig setSamplingRate(float samplingRate) {
        return this;
    }

    public FTRUMConfig setExtraMonitorTypeWithError(int type) {
        return this;
    }

    public FTRUMConfig setDeviceMetricsMonitorType(int type) {
        return this;
    }

    public FTRUMConfig setEnableTrackAppUIBlock(boolean enable) {
        return this;
    }

    public FTRUMConfig setEnableTrackAppCrash(boolean enable) {
        return this;
    }

    public FTRUMConfig setEnableTrackAppANR(boolean enable) {
        return this;
    }
}
