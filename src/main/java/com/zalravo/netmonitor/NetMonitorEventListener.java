/*
 * Writes wall-clock timestamps for one OkHttp call's events into the `NetCallMetrics` that
 * `NetMonitor` created for that call and also placed in its metrics map for the interceptor. Each
 * start/end pair feeds one of the record's duration helpers. Failure callbacks close the phase or
 * call and record the first error seen. Connection acquire/release and request-header end are
 * ignored.
 */
package com.zalravo.netmonitor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp EventListener that captures fine-grained phase timing
 * (DNS / TCP / TLS / request / response headers&body / callEnd).
 *
 * <p>One instance per call. Populates a {@link NetCallMetrics} record.
 */
final class NetMonitorEventListener extends EventListener {

    private final NetCallMetrics m;

    NetMonitorEventListener(NetCallMetrics metrics) { this.m = metrics; }

    @Override
    public void callStart(Call call) { m.callStartMs = now(); }

    @Override
    public void dnsStart(Call call, String domainName) { m.dnsStartMs = now(); }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddresses) {
        m.dnsEndMs = now();
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        m.connectStartMs = now();
        // Records the proxy type name, such as DIRECT or HTTP, when a proxy is given.
        if (proxy != null && proxy.type() != null) {
            m.proxyType = proxy.type().name();
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress,
                           Proxy proxy, Protocol protocol) {
        m.connectEndMs = now();
        // The connection's protocol is stored here; `responseHeadersEnd` later overwrites it with
        // the response's protocol.
        if (protocol != null) m.protocol = protocol.toString();
        if (proxy != null && proxy.type() != null) m.proxyType = proxy.type().name();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress,
                              Proxy proxy, Protocol protocol, IOException ioe) {
        // Closing the phase on failure lets `tcpMs` report the failed attempt. A retry on another
        // route calls `connectStart` again and overwrites the start.
        m.connectEndMs = now();
        fillError(ioe);
    }

    @Override
    public void secureConnectStart(Call call) { m.secureStartMs = now(); }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) { m.secureEndMs = now(); }

    @Override
    public void connectionAcquired(Call call, Connection connection) { /* no-op */ }

    @Override
    public void connectionReleased(Call call, Connection connection) { /* no-op */ }

    @Override
    public void requestHeadersStart(Call call) { m.requestHeadersStartMs = now(); }

    @Override
    public void requestHeadersEnd(Call call, Request request) { /* no-op */ }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        m.requestBodyEndMs = now();
        // A negative count leaves `requestBytes` at -1 (unknown).
        if (byteCount >= 0) m.requestBytes = byteCount;
    }

    @Override
    public void responseHeadersStart(Call call) { m.responseHeadersStartMs = now(); }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        m.responseHeadersEndMs = now();
        m.statusCode = response.code();
        if (response.protocol() != null) m.protocol = response.protocol().toString();
        // Content-Length from response headers, used only while the body
        // size is still unknown.
        long cl = contentLength(response.header("Content-Length"));
        // Content-Length is used only while `responseBytes` is still unknown; `responseBodyEnd`
        // later replaces it with the count actually read.
        if (cl >= 0 && m.responseBytes < 0) m.responseBytes = cl;
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        m.responseBodyEndMs = now();
        // The actual body byte count, when non-negative, wins over any header value.
        if (byteCount >= 0) m.responseBytes = byteCount;
    }

    @Override
    public void callEnd(Call call) { m.callEndMs = now(); }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // Setting the end time on failure stops `totalMs` from growing as an in-flight call.
        m.callEndMs = now();
        fillError(ioe);
    }

    private void fillError(IOException ioe) {
        if (ioe == null) return;
        // Only the first error is kept, so a connect failure followed by `callFailed` keeps the
        // connect message and type.
        if (m.error == null) m.error = ioe.getMessage();
        if (m.errorType == null) m.errorType = ioe.getClass().getSimpleName();
    }

    private static long contentLength(String headerValue) {
        // A missing or unparseable header, such as "abc", gives -1, which callers treat as
        // unknown.
        if (headerValue == null || headerValue.isEmpty()) return -1;
        try { return Long.parseLong(headerValue.trim()); }
        catch (NumberFormatException ignored) { return -1; }
    }

    /**
     * Wall-clock time, matching the `System.currentTimeMillis` unit of the `NetCallMetrics`
     * timestamps.
     */
    private static long now() { return System.currentTimeMillis(); }
}
