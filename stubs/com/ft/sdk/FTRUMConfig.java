// Stand-in for com.ft.sdk.FTRUMConfig (Guance FT mobile observability SDK, not served): RUM settings.
package com.ft.sdk;

public class FTRUMConfig {
    private String rumAppId;

    public String getRumAppId() {
        return rumAppId;
    }

    public FTRUMConfig setRumAppId(String rumAppId) {
        this.rumAppId = rumAppId;
        return this;
    }

    public FTRUMConfig setEnableTraceUserAction(boolean enable) {
        return this;
    }

    public FTRUMConfig setEnableTraceUserView(boolean enable) {
        return this;
    }

    public FTRUMConfig setEnableTraceUserResource(boolean enable) {
        return this;
    }

    public FTRUMConfig setSamplingRate(float rate) {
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
