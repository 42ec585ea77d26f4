// Stand-in for com.ft.sdk.garble.bean.Status (Guance FT mobile observability SDK, not served): log level.
package com.ft.sdk.garble.bean;

public enum Status {
    DEBUG, INFO, WARNING, ERROR
}
