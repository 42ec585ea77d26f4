package com.zalravo.netmonitor;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Entry point for attaching {@link NetMonitorInterceptor} + {@link EventListener}
 * to an OkHttpClient.Builder.
 *
 * <p>Integration paths:
 * <ol>
 *   <li>{@link #install(OkHttpClient.Builder, NetMonitorConfig)} &mdash; returns
 *       a fresh OkHttpClient.</li>
 *   <li>{@link #applyToBuilderInPlace(OkHttpClient.Builder, NetMonitorConfig)}
 *       &mdash; used by {@link NetMonitorHook#onBuilderBuild}.</li>
 *   <li>{@link #asInterceptor(NetMonitorConfig)} &mdash; returns an Interceptor
 *       only (no EventListener), so phases are not observed.</li>
 * </ol>
 */
public final class NetMonitor {

    private NetMonitor() {}

    /**
     * Returns a new OkHttpClient with the interceptor and EventListener
     * attached. The original builder configuration is preserved via
     * {@code builder.build().newBuilder()}.
     */
    public static OkHttpClient install(OkHttpClient.Builder builder, NetMonitorConfig config) {
        if (builder == null) {
            throw new IllegalArgumentException("builder == null");
        }
        // A null config falls back to the defaults, which include the baidu host blacklist.
        final NetMonitorConfig finalConfig = config != null ? config : NetMonitorConfig.builder().build();

        // Use callWithoutHook so the builder.build() calls below
        // do not re-enter onBuilderBuild.
        try {
        // Every builder.build() in this lambda runs with SKIP_HOOK set, so the bytecode hook does
        // not attach a second interceptor and listener.
        return NetMonitorBootstrap.callWithoutHook(() -> {
        // Snapshot the builder's configured timeouts.
        final OkHttpClient snapshotClient = builder.build();
        final NetMonitorInterceptor.TimeoutSnapshot timeoutSnapshot =
                new NetMonitorInterceptor.TimeoutSnapshot(snapshotClient);

        // Metrics map shared between interceptor and event listener.
        final ConcurrentHashMap<okhttp3.Call, NetCallMetrics> metricsMap = new ConcurrentHashMap<>();

        // Build a fresh builder from the snapshot client so the caller's
        // builder is not mutated, append the monitoring adapters to it,
        // then build the final client.
        final OkHttpClient.Builder newBuilder = snapshotClient.newBuilder();

        attach(newBuilder, finalConfig, metricsMap, timeoutSnapshot);
        return newBuilder.build();
        });
        } catch (Exception e) {
            // Checked exceptions from callWithoutHook are wrapped so install keeps an unchecked
            // signature.
            throw new RuntimeException("NetMonitor.install failed", e);
        }
    }

    /**
     * In-place builder mutation, used by {@link NetMonitorHook}.
     */
    public static void applyToBuilderInPlace(OkHttpClient.Builder builder, NetMonitorConfig config) {
        if (builder == null) return;
        final NetMonitorConfig cfg = config != null ? config : NetMonitorConfig.builder().build();
        // Each builder gets its own map, so calls never mix between clients.
        final ConcurrentHashMap<okhttp3.Call, NetCallMetrics> metricsMap = new ConcurrentHashMap<>();
        attach(builder, cfg, metricsMap, null);
    }

    /**
     * Attach the interceptor and (optionally) the event listener factory to
     * the given builder.
     *
     * @param timeoutSnapshot optional snapshot of the builder's original
     *                        timeouts, may be null
     */
    private static void attach(final OkHttpClient.Builder builder,
                                final NetMonitorConfig finalConfig,
                                final ConcurrentHashMap<okhttp3.Call, NetCallMetrics> metricsMap,
                                final NetMonitorInterceptor.TimeoutSnapshot timeoutSnapshot) {
        // Phase timing replaces any EventListener factory already set on the builder.
        if (finalConfig.isEnablePhaseTiming()) {
            builder.eventListenerFactory(new EventListener.Factory() {
                @Override
                public EventListener create(Call call) {
                    Request request = call.request();
                    HttpUrl url = request.url();
                    // Blacklisted calls get no metrics entry, which the interceptor must handle
                    // when it finds none.
                    if (finalConfig.isBlacklisted(url.host(), url.encodedPath())) {
                        return EventListener.NONE;
                    }
                    NetCallMetrics metrics = NetMonitorMetricsFactory.create(request);
                    // Entries are keyed by Call instance; the map only grows unless the
                    // interceptor removes them.
                    metricsMap.put(call, metrics);
                    return new NetMonitorEventListener(metrics);
                }
            });
        }
        builder.addInterceptor(new NetMonitorInterceptor(finalConfig, metricsMap, timeoutSnapshot));
    }

    /**
     * Returns only the interceptor; no EventListener is attached, so phase
     * timing (DNS/TCP/TLS/TTFB) is not captured.
     */
    public static Interceptor asInterceptor(final NetMonitorConfig config) {
        final NetMonitorConfig finalConfig = config != null ? config : NetMonitorConfig.builder().build();
        final ConcurrentHashMap<okhttp3.Call, NetCallMetrics> metricsMap = new ConcurrentHashMap<>();
        return new NetMonitorInterceptor(finalConfig, metricsMap, null);
    }
}
