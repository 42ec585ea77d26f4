// Stand-in for com.ft.sdk.ErrorMonitorType (Guance FT mobile observability SDK, not served): extra error monitors.
package com.ft.sdk;

public enum ErrorMonitorType {
    ALL(0xFFFFFFFF);

    private final int value;

    ErrorMonitorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
