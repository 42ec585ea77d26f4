package com.zalravo.netmonitor;

/**
 * Receives one summary per monitored call.
 */
public interface NetMonitorLogListener {
    /**
     * @param summaryJson JSON summary of the call (url, statusCode, totalMs, ttfbMs, phases, reason, ...)
     * @param tag         log tag, {@link NetMonitorConfig#TAG}
     * @param failed      transport error, HTTP status >= 400, or a business error code
     * @param slow        total time at or above the slow threshold
     */
    void onLog(String summaryJson, String tag, boolean failed, boolean slow);
}
