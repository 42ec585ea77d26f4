/*
 * Finishes and reports each OkHttp call's metrics. intercept takes the NetCallMetrics stored for
 * the call in the shared map, or makes one, then adds timeouts and network type and proceeds. It
 * then records the status and an optional business code. report turns the record into a JSON
 * summary, an optional debug log line and one listener call; the logged flag stops a second
 * report.
 */
package com.zalravo.netmonitor;

import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Application interceptor that completes each call's {@link NetCallMetrics} (status, timeouts,
 * network type, business code) and reports one summary to the config's log listener.
 */
final class NetMonitorInterceptor implements Interceptor {

    /** Largest response body read for the business code parser. */
    private static final long PEEK_BYTES = 64 * 1024;

    /** The builder's timeouts before monitoring was attached. */
    static final class TimeoutSnapshot {
        final long connectMs;
        final long readMs;
        final long writeMs;
        final long callMs;

        /**
         * Read once from a client; fillTimeouts sets timeoutCallMs only from such a snapshot.
         */
        TimeoutSnapshot(OkHttpClient client) {
            connectMs = client.connectTimeoutMillis();
            readMs = client.readTimeoutMillis();
            writeMs = client.writeTimeoutMillis();
            callMs = client.callTimeoutMillis();
        }
    }

    private final NetMonitorConfig config;
    private final ConcurrentHashMap<Call, NetCallMetrics> metricsMap;
    private final TimeoutSnapshot timeoutSnapshot;

    NetMonitorInterceptor(NetMonitorConfig config, ConcurrentHashMap<Call, NetCallMetrics> metricsMap,
                          TimeoutSnapshot timeoutSnapshot) {
        this.config = config;
        this.metricsMap = metricsMap;
        this.timeoutSnapshot = timeoutSnapshot;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Blacklisted host and path pairs pass through with no metrics and no report.
        if (config.isBlacklisted(request.url().host(), request.url().encodedPath())) {
            return chain.proceed(request);
        }
        // The record is removed rather than read, so the map drops it once this call takes it
        // over.
        NetCallMetrics m = metricsMap.remove(chain.call());
        if (m == null) {
            // No EventListener for this call: only the total time is measured.
            m = NetMonitorMetricsFactory.create(request);
            // The clock starts here, so for such a call the total leaves out time spent before
            // this interceptor.
            m.callStartMs = System.currentTimeMillis();
        }
        // Set before proceeding so a failed call still reports them.
        fillTimeouts(m, chain);
        NetworkInfoProvider provider = config.getNetworkInfoProvider();
        if (provider != null) {
            m.netType = provider.getNetType();
        }
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Fields already on the record win; the exception only fills empty ones.
            if (m.error == null) m.error = e.getMessage();
            if (m.errorType == null) m.errorType = e.getClass().getSimpleName();
            // Reported with no business code, then rethrown so the caller still sees the failure.
            report(m, null);
            throw e;
        }
        m.statusCode = response.code();
        String businessCode = null;
        BusinessCodeParser parser = config.getBusinessCodeParser();
        if (parser != null) {
            // peekBody copies at most 64 KiB without consuming the body, so the caller can still
            // read all of it. Longer bodies are parsed from their first 64 KiB only.
            businessCode = parser.parseBusinessErrorCode(response.code(), response.peekBody(PEEK_BYTES).string());
        }
        report(m, businessCode);
        return response;
    }

    private void fillTimeouts(NetCallMetrics m, Chain chain) {
        // Without a snapshot, the chain's per-call values are used.
        if (timeoutSnapshot != null) {
            m.timeoutConnectMs = timeoutSnapshot.connectMs;
            m.timeoutReadMs = timeoutSnapshot.readMs;
            m.timeoutWriteMs = timeoutSnapshot.writeMs;
            m.timeoutCallMs = timeoutSnapshot.callMs;
        } else {
            m.timeoutConnectMs = chain.connectTimeoutMillis();
            m.timeoutReadMs = chain.readTimeoutMillis();
            m.timeoutWriteMs = chain.writeTimeoutMillis();
        }
    }

    private void report(NetCallMetrics m, String businessCode) {
        if (m.logged) return;
        m.logged = true;
        long total = m.totalMs();
        // A call fails on a transport error, a status isHttpSuccess rejects, or any business code.
        // Slow is judged separately, so a call can be both.
        boolean failed = m.error != null || !m.isHttpSuccess() || businessCode != null;
        boolean slow = total >= config.getSlowThresholdMs();
        // Only the first match becomes the reason, in the order error, HTTP status, business code,
        // slow; a 500 over the threshold reads HTTP 500.
        String reason = m.error != null ? m.errorType + ": " + m.error
                : !m.isHttpSuccess() ? "HTTP " + m.statusCode
                : businessCode != null ? "business " + businessCode
                : slow ? "slow" : null;
        String summary;
        try {
            JSONObject s = new JSONObject();
            s.put("method", m.method).put("url", m.url).put("host", m.host).put("path", m.path)
                    .put("urlPattern", m.urlPattern).put("https", m.https).put("statusCode", m.statusCode)
                    .put("totalMs", total).put("ttfbMs", m.ttfbMs()).put("dnsMs", m.dnsMs())
                    .put("tcpMs", m.tcpMs()).put("tlsMs", m.tlsMs()).put("requestSendMs", m.requestSendMs())
                    .put("responseRecvMs", m.responseRecvMs()).put("requestBytes", m.requestBytes)
                    .put("responseBytes", m.responseBytes).put("protocol", m.protocol).put("netType", m.netType)
                    .put("proxyType", m.proxyType).put("errorType", m.errorType).put("error", m.error)
                    .put("businessCode", businessCode).put("reason", reason)
                    .put("timeoutConnectMs", m.timeoutConnectMs).put("timeoutReadMs", m.timeoutReadMs)
                    .put("timeoutWriteMs", m.timeoutWriteMs).put("timeoutCallMs", m.timeoutCallMs);
            summary = s.toString();
        } catch (Exception e) {
            // If building the JSON fails, the listener still gets a call, with an empty object.
            summary = "{}";
        }
        // The debug line shows the URL pattern, not the full URL, and adds a bracketed reason when
        // there is one.
        if (config.isDebugReadableSummary()) {
            Log.d(NetMonitorConfig.TAG, String.format(Locale.US, "%s %s -> %d in %dms (ttfb %d, dns %d, tcp %d, tls %d) %s%s",
                    m.method, m.urlPattern, m.statusCode, total, m.ttfbMs(), m.dnsMs(), m.tcpMs(), m.tlsMs(),
                    m.netType, reason == null ? "" : " [" + reason + "]"));
        }
        NetMonitorLogListener listener = config.getLogListener();
        if (listener != null) {
            listener.onLog(summary, NetMonitorConfig.TAG, failed, slow);
        }
    }
}
