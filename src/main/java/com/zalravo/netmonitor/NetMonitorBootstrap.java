package com.zalravo.netmonitor;

import java.util.concurrent.Callable;

/**
 * Global switch + config holder for NetMonitor.
 */
public final class NetMonitorBootstrap {

    private NetMonitorBootstrap() {}

    /**
     * Readers on other threads always see either the last config passed to enable() or the
     * defaults, never null.
     */
    private static volatile NetMonitorConfig config =
            NetMonitorConfig.builder().build();

    public static void enable(NetMonitorConfig c) {
        // Config is set before enabled so a hook that sees enabled=true also gets the new config.
        config = c != null ? c : NetMonitorConfig.builder().build();
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static NetMonitorConfig getConfig() {
        return config;
    }

    // Guards the bytecode hook against re-entering when NetMonitor itself
    // calls OkHttpClient.Builder.build().
    private static final ThreadLocal<Boolean> SKIP_HOOK = ThreadLocal.withInitial(() -> Boolean.FALSE);

    static boolean shouldSkipHook() {
        return Boolean.TRUE.equals(SKIP_HOOK.get());
    }

    /**
     * Run the given action with the bytecode hook disabled on the current
     * thread.
     */
    public static void runWithoutHook(Runnable action) {
        // Resets to FALSE rather than restoring the old value, so a nested call clears the guard
        // for the rest of the outer action.
        SKIP_HOOK.set(Boolean.TRUE);
        try {
            action.run();
        } finally {
            SKIP_HOOK.set(Boolean.FALSE);
        }
    }

    /**
     * Variant of {@link #runWithoutHook(Runnable)} that returns a value.
     */
    public static <T> T callWithoutHook(Callable<T> action) throws Exception {
        SKIP_HOOK.set(Boolean.TRUE);
        try {
            return action.call();
        } finally {
            SKIP_HOOK.set(Boolean.FALSE);
        }
    }

    private static volatile boolean enabled = false;
}
