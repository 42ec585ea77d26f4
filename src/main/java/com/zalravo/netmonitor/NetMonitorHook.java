package com.zalravo.netmonitor;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * Entry point called from injected bytecode at
 * {@code okhttp3.OkHttpClient$Builder.build()}.
 *
 * <p>This method:
 * <ol>
 *   <li>Checks the global {@link NetMonitorBootstrap#isEnabled()} switch.</li>
 *   <li>Skips if the hook is suppressed on this thread or was already
 *       applied to this Builder.</li>
 *   <li>Attaches the interceptor + EventListener by delegating to
 *       {@link NetMonitor#applyToBuilderInPlace(OkHttpClient.Builder, NetMonitorConfig)}.</li>
 * </ol>
 */
public final class NetMonitorHook {

    private NetMonitorHook() {}

    // Tracks which Builder instances have already been hooked.
    private static final Set<Integer> APPLIED_BUILDERS =
            Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

    /**
     * Invoked by the bytecode hook. Do not call directly from business code.
     */
    public static void onBuilderBuild(OkHttpClient.Builder builder) {
        if (builder == null) return;
        // The enabled check comes before the set insert, so a builder built while disabled can
        // still be hooked later.
        if (!NetMonitorBootstrap.isEnabled()) return;
        // Reentrancy guard: skip while NetMonitor's own builds are in progress.
        if (NetMonitorBootstrap.shouldSkipHook()) return;
        int key = System.identityHashCode(builder);
        // add() is atomic, so two threads building the same builder at once attach the monitor
        // only once.
        if (!APPLIED_BUILDERS.add(key)) return; // already applied
        try {
            // Mutates the caller's builder, so the client that build() returns includes the
            // monitor.
            NetMonitor.applyToBuilderInPlace(builder, NetMonitorBootstrap.getConfig());
        } catch (Throwable t) {
            // Never break the business app's build flow.
            Log.w("NetMonitor", "auto apply failed: " + t.getMessage());
        }
    }
}
