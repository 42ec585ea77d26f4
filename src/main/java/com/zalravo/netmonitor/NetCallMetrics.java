/*
 * Per-call record that `NetMonitorEventListener` fills with wall-clock phase timestamps, byte
 * counts, status, protocol and error details, and from which durations are derived. Each duration
 * helper returns -1 when a timestamp it needs is still 0, so a missing phase never reads as a real
 * value.
 */
package com.zalravo.netmonitor;

/** Mutable metrics for a single OkHttp call. */
final class NetCallMetrics {
    final String method;
    final String url;
    final String host;
    final String path;
    final String scheme;
    final boolean https;
    final String urlPattern;

    // Phase timestamps (System.currentTimeMillis), 0 means not observed.
    long callStartMs;
    long dnsStartMs;
    long dnsEndMs;
    long connectStartMs;
    long connectEndMs;
    long secureStartMs;
    long secureEndMs;
    long requestHeadersStartMs;
    long requestBodyEndMs;
    long responseHeadersStartMs;
    long responseHeadersEndMs;
    long responseBodyEndMs;
    long callEndMs;

    /**
     * -1 until response headers arrive; `isHttpSuccess` then returns false.
     */
    int statusCode = -1;
    long requestBytes = -1;
    long responseBytes = -1;
    String protocol;
    String netType = "unknown";
    String proxyType;
    String error;
    String errorType;
    boolean logged;

    // Timeout values, -1 when unknown.
    long timeoutConnectMs = -1;
    long timeoutReadMs = -1;
    long timeoutWriteMs = -1;
    long timeoutCallMs = -1;

    NetCallMetrics(String method, String url, String host, String path,
                   String scheme, boolean https, String urlPattern) {
        this.method = method;
        this.url = url;
        this.host = host;
        this.path = path;
        this.scheme = scheme == null ? "" : scheme;
        this.https = https;
        // With no pattern given, the raw path serves as the pattern.
        this.urlPattern = urlPattern != null ? urlPattern : path;
    }

    long totalMs() {
        // A call that has not ended is measured up to now, so an in-flight call reports its
        // elapsed time so far; without `callStartMs` the result is -1.
        long end = callEndMs > 0 ? callEndMs : System.currentTimeMillis();
        return callStartMs > 0 ? Math.max(0, end - callStartMs) : -1;
    }

    long dnsMs() { return phaseMs(dnsStartMs, dnsEndMs); }
    long tcpMs() { return phaseMs(connectStartMs, connectEndMs); }
    long tlsMs() { return phaseMs(secureStartMs, secureEndMs); }

    long ttfbMs() {
        // TTFB = from call start to first byte of response.
        if (callStartMs > 0 && responseHeadersStartMs > 0) {
            return Math.max(0, responseHeadersStartMs - callStartMs);
        }
        return -1;
    }

    long requestSendMs() { return phaseMs(requestHeadersStartMs, requestBodyEndMs); }
    long responseRecvMs() { return phaseMs(responseHeadersStartMs, responseBodyEndMs); }

    boolean isHttpSuccess() {
        // 1xx-3xx are treated as success.
        return statusCode >= 100 && statusCode < 400;
    }

    /**
     * Start 1000 and end 1250 give 250; end 900, or either value at 0, gives -1.
     */
    long phaseMs(long start, long end) {
        return (start > 0 && end > 0 && end >= start) ? end - start : -1;
    }
}
