// Stand-in for com.ft.sdk.garble.bean.AppState (Guance FT mobile observability SDK, not served): app state of an error.
package com.ft.sdk.garble.bean;

public enum AppState {
    UNKNOWN, STARTUP, RUN
}
