/*
 * Immutable monitoring settings built through the nested `Builder`. They cover the slow-request
 * threshold, the phase-timing and summary flags, host and path blacklists, and an optional
 * business code parser, log listener and network info provider. `build` copies the builder's lists
 * into unmodifiable lists, so changing the builder afterwards does not affect configs already
 * built. `isBlacklisted` decides which calls `NetMonitor`'s event listener factory skips by
 * returning `EventListener.NONE`.
 */
package com.zalravo.netmonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class NetMonitorConfig {

    /**
     * Shared log tag for the monitor.
     */
    public static final String TAG = "NetMonitor";

    /** Default slow-request threshold: 5 seconds. */
    public static final long DEFAULT_SLOW_THRESHOLD_MS = 5000L;

    private final long slowThresholdMs;
    private final boolean enablePhaseTiming;
    private final boolean debugReadableSummary;
    private final List<String> hostBlacklist;
    private final List<String> pathBlacklist;
    private final BusinessCodeParser businessCodeParser;
    private final NetMonitorLogListener logListener;
    private final NetworkInfoProvider networkInfoProvider;

    private NetMonitorConfig(Builder b) {
        this.slowThresholdMs = b.slowThresholdMs;
        this.enablePhaseTiming = b.enablePhaseTiming;
        this.debugReadableSummary = b.debugReadableSummary;
        // Copied lists keep this config fixed even if the same builder keeps adding entries and
        // builds again.
        this.hostBlacklist = Collections.unmodifiableList(new ArrayList<String>(b.hostBlacklist));
        this.pathBlacklist = Collections.unmodifiableList(new ArrayList<String>(b.pathBlacklist));
        this.businessCodeParser = b.businessCodeParser;
        this.logListener = b.logListener;
        this.networkInfoProvider = b.networkInfoProvider;
    }

    public long getSlowThresholdMs() { return slowThresholdMs; }
    public boolean isEnablePhaseTiming() { return enablePhaseTiming; }
    public boolean isDebugReadableSummary() { return debugReadableSummary; }
    public List<String> getHostBlacklist() { return hostBlacklist; }
    public List<String> getPathBlacklist() { return pathBlacklist; }
    public BusinessCodeParser getBusinessCodeParser() { return businessCodeParser; }
    public NetMonitorLogListener getLogListener() { return logListener; }
    public NetworkInfoProvider getNetworkInfoProvider() { return networkInfoProvider; }

    /**
     * Host entries match case-insensitively as substrings, so "baidu.com" matches "api.baidu.com"
     * and also "notbaidu.com". Path entries match case-sensitively as substrings. A null host or
     * path skips its check.
     */
    public boolean isBlacklisted(String host, String path) {
        if (host != null) {
            String lowerHost = host.toLowerCase(Locale.US);
            for (String h : hostBlacklist) {
                // Null or empty entries are skipped, since `contains` with an empty entry would
                // match every host.
                if (h != null && !h.isEmpty() && lowerHost.contains(h.toLowerCase(Locale.US))) {
                    return true;
                }
            }
        }
        if (path != null) {
            for (String p : pathBlacklist) {
                if (p != null && !p.isEmpty() && path.contains(p)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        /**
         * Defaults: 5 s threshold, phase timing on, readable summary off, no parser, listener or
         * provider.
         */
        private long slowThresholdMs = DEFAULT_SLOW_THRESHOLD_MS;
        private boolean enablePhaseTiming = true;
        private boolean debugReadableSummary = false;
        private final List<String> hostBlacklist = new ArrayList<String>();
        private final List<String> pathBlacklist = new ArrayList<String>();
        private BusinessCodeParser businessCodeParser;
        private NetMonitorLogListener logListener;
        private NetworkInfoProvider networkInfoProvider;

        /**
         * Two host entries are preset. The second is already covered by the first's substring
         * match.
         */
        public Builder() {
            // Default blacklist
            this.hostBlacklist.add("baidu.com");
            this.hostBlacklist.add("www.baidu.com");
        }

        /** Slow request threshold in milliseconds, clamped to >= 0. */
        public Builder slowThresholdMs(long ms) { this.slowThresholdMs = Math.max(0, ms); return this; }

        /** Whether to attach EventListener for DNS/TCP/TLS/TTFB phase timing. Default true. */
        public Builder enablePhaseTiming(boolean enable) { this.enablePhaseTiming = enable; return this; }

        /** Whether to emit a human-readable summary. Default false. */
        public Builder debugReadableSummary(boolean debug) { this.debugReadableSummary = debug; return this; }

        /** Add a host substring to blacklist (matched via contains). */
        public Builder addHostBlacklist(String host) {
            // Null or empty values are dropped, matching the checks in `isBlacklisted`.
            if (host != null && !host.isEmpty()) this.hostBlacklist.add(host);
            return this;
        }

        /** Add a path substring to blacklist (matched via contains). */
        public Builder addPathBlacklist(String path) {
            if (path != null && !path.isEmpty()) this.pathBlacklist.add(path);
            return this;
        }

        /**
         * Optional; stays null unless set.
         */
        public Builder businessCodeParser(BusinessCodeParser parser) {
            this.businessCodeParser = parser;
            return this;
        }

        public Builder logListener(NetMonitorLogListener listener) {
            this.logListener = listener;
            return this;
        }

        public Builder networkInfoProvider(NetworkInfoProvider provider) {
            this.networkInfoProvider = provider;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current state.
         */
        public NetMonitorConfig build() { return new NetMonitorConfig(this); }
    }
}
