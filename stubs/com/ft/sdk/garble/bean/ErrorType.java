// Stand-in for com.ft.sdk.garble.bean.ErrorType (Guance FT mobile observability SDK, not served): kind of an error.
package com.ft.sdk.garble.bean;

public enum ErrorType {
    JAVA, NATIVE, NETWORK
}
