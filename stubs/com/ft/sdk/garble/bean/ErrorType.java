// Stand-in for the observability SDK (com.ft.sdk), which no registry here serves. Its RUM, trace
// and log data go to a remote service that cannot be had here: this plain stand-in keeps the
// settings it is given and sends nothing.
package com.ft.sdk.garble.bean;

/**
 * No constants in this stub, so callers can pass only null; the SDK's enum lists error kinds.
 */
public enum ErrorType {
}
