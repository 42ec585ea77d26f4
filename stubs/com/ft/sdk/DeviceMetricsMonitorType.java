// Stand-in for com.ft.sdk.DeviceMetricsMonitorType (Guance FT mobile observability SDK, not served): device metric monitors.
package com.ft.sdk;

public enum DeviceMetricsMonitorType {
    ALL(0xFFFFFFFF);

    private final int value;

    DeviceMetricsMonitorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
