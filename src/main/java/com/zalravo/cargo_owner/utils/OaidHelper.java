/*
 * Fetches the device OAID asynchronously through DeviceID, keeps it in memory, and stores the
 * sanitized value in AppCacheManager under two keys. init restores any stored value and then calls
 * requestOaid. requestOaid runs at most one round at a time, guarded by the fetching flag, and
 * tags each round with a generation number plus an 8 s timeout posted to the main handler.
 * Whichever of success, error or timeout arrives first clears the flag, may schedule a retry after
 * 2 s (three rounds at most), and runs the caller's onSettled once. A caller that arrives while a
 * round is running polls until the round ends or a value shows up.
 */
package com.zalravo.cargo_owner.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.calvidor.lib.AppCacheManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步获取 OAID 并通过 {@link AppCacheManager} 落盘。
 * <p>
 * 超时 8s → 失败自动重试（间隔 {@value #RETRY_DELAY_MS}ms，最多 {@value #MAX_ATTEMPTS} 次）；
 * 已拿到合法 OAID 后即停止。
 */
public final class OaidHelper {

    private static final String TAG = "OaidHelper";
    /** SDK getOAID 超时回调窗口 */
    private static final long INIT_TIMEOUT_MS = 8_000L;
    /**
     * Delay before the next round after a failed or timed-out round.
     */
    private static final long RETRY_DELAY_MS = 2_000L;
    /** 含首次在内最多尝试次数 */
    private static final int MAX_ATTEMPTS = 3;

    /**
     * Read back by readCached and written together with DEVICE_ID_KEY.
     */
    public static final String CACHE_KEY = "hz_device_oaid";
    /** deviceId 与 hz_device_oaid 同值落盘 */
    private static final String DEVICE_ID_KEY = "deviceId";
    /**
     * sanitize returns this for null or blank input, and every check treats it as having no value.
     */
    private static final String FALLBACK = "unknown";

    /**
     * Set by init; until then requestOaid only notifies its caller.
     */
    private static volatile Context appContext;
    /**
     * In-memory copy, filled from disk on the first read when empty.
     */
    private static volatile String cachedOaid;
    /**
     * True while a round is running; compareAndSet lets only one round start, and the timeout or a
     * callback clears it.
     */
    private static final AtomicBoolean fetching = new AtomicBoolean(false);
    /**
     * Counts rounds started; nothing here resets it, so after three rounds later requests only
     * settle.
     */
    private static final AtomicInteger attemptCount = new AtomicInteger(0);
    /** 每次发起新一轮请求自增，用于丢弃已超时轮次的晚到回调 */
    private static final AtomicInteger fetchGeneration = new AtomicInteger(0);
    /**
     * Timeouts, retries and polling all run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OaidHelper() {
    }

    /**
     * 异步拉取 OAID；{@code onSettled} 在本轮结束（成功、失败、超时）或已有可用值时回调。
     *
     * @param onSettled 本轮请求落幕或已可用时回调，可 null
     */
    public static void init(Context context, Runnable onSettled) {
        // A null context still runs onSettled, so the caller is not left waiting.
        if (context == null) {
            notifySettled(onSettled);
            return;
        }
        OaidHelper.appContext = context.getApplicationContext();

        String disk = readCached();
        // A stored "unknown" is ignored, so it does not stop a new fetch.
        if (!TextUtils.isEmpty(disk) && !FALLBACK.equals(disk)) {
            cachedOaid = disk;
            Log.i(TAG, "restore OAID from cache=" + cachedOaid);
        }
        // If a value was restored, requestOaid settles at once without calling the SDK.
        requestOaid(false, onSettled);
    }

    /** 无缓存时返回空串。 */
    public static String getCachedOaid() {
        String v = currentValidOaid();
        return TextUtils.isEmpty(v) ? "" : v;
    }

    private static String currentValidOaid() {
        // On a memory miss the disk is read, so getCachedOaid works even before init has restored
        // the value.
        String m = cachedOaid;
        if (TextUtils.isEmpty(m)) {
            String disk = readCached();
            if (!TextUtils.isEmpty(disk) && !FALLBACK.equals(disk)) {
                cachedOaid = disk;
                m = disk;
            }
        }
        if (TextUtils.isEmpty(m) || FALLBACK.equals(m)) {
            return null;
        }
        // Values are sanitized again on read; example "ab:cd" becomes "ab_cd".
        return sanitize(m);
    }

    private static void requestOaid(boolean force, Runnable onSettled) {
        Context ctx = appContext;
        if (ctx == null) {
            notifySettled(onSettled);
            return;
        }
        if (!force && !TextUtils.isEmpty(currentValidOaid())) {
            notifySettled(onSettled);
            return;
        }
        // Another round is running: a caller with a callback polls instead of starting a second
        // round, and a null callback just returns.
        if (!fetching.compareAndSet(false, true)) {
            if (onSettled != null) {
                waitUntilIdleOrCached(onSettled);
            }
            return;
        }
        // The limit is checked after taking the flag, so the flag must be released before
        // returning.
        if (!force && attemptCount.get() >= MAX_ATTEMPTS) {
            fetching.set(false);
            notifySettled(onSettled);
            return;
        }

        // Example: the first init runs attempt 1, gen 1; a failure schedules attempt 2, gen 2, two
        // seconds later; after attempt 3 no more retries are scheduled.
        final int attempt = attemptCount.incrementAndGet();
        final int generation = fetchGeneration.incrementAndGet();
        Log.i(TAG, "request OAID attempt=" + attempt + " gen=" + generation);

        // Runs onSettled at most once per round, even if both the timeout and a callback reach it.
        final AtomicBoolean settledOnce = new AtomicBoolean(false);
        Runnable settle = () -> {
            if (settledOnce.compareAndSet(false, true)) {
                notifySettled(onSettled);
            }
        };

        // The timeout acts only if its generation is still current and the flag is still set, that
        // is, when no callback has ended the round.
        MAIN.postDelayed(() -> {
            if (generation != fetchGeneration.get()) {
                return;
            }
            if (fetching.compareAndSet(true, false)) {
                Log.w(TAG, "OAID request timeout attempt=" + attempt);
                scheduleRetryIfNeeded();
                settle.run();
            }
        }, INIT_TIMEOUT_MS);

        try {
            DeviceID.getOAID(ctx, new IGetter() {
                @Override
                public void onOAIDGetComplete(String result) {
                    // A callback is dropped once a newer round has started.
                    if (generation != fetchGeneration.get()) {
                        return;
                    }
                    String safe = sanitize(result);
                    Log.i(TAG, "OAID complete attempt=" + attempt + " raw=" + result + " sanitized=" + safe);
                    // A valid result is stored and ends the round without scheduling a retry.
                    if (!TextUtils.isEmpty(safe) && !FALLBACK.equals(safe)) {
                        cachedOaid = safe;
                        persistOaid(safe);
                        fetching.set(false);
                        settle.run();
                        return;
                    }
                    // A null or blank result sanitizes to "unknown" and is handled as a failure.
                    fetching.set(false);
                    scheduleRetryIfNeeded();
                    settle.run();
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    if (generation != fetchGeneration.get()) {
                        return;
                    }
                    Log.w(TAG, "OAID error attempt=" + attempt + " msg=" + (e != null ? e.getMessage() : "null"));
                    fetching.set(false);
                    scheduleRetryIfNeeded();
                    settle.run();
                }
            });
        } catch (Throwable t) {
            // A synchronous throw from the SDK is handled the same way as an error callback.
            Log.w(TAG, "DeviceID.getOAID failed", t);
            fetching.set(false);
            scheduleRetryIfNeeded();
            settle.run();
        }
    }

    private static void persistOaid(String safe) {
        // A storage failure is only logged; the value stays in memory for this process.
        try {
            AppCacheManager.putCache(CACHE_KEY, safe);
            AppCacheManager.putCache(DEVICE_ID_KEY, safe);
            Log.i(TAG, "persist OAID ok, " + CACHE_KEY + "/" + DEVICE_ID_KEY + "=" + safe);
        } catch (Throwable t) {
            Log.w(TAG, "persist oaid failed", t);
        }
    }

    private static void waitUntilIdleOrCached(Runnable onSettled) {
        MAIN.post(new Runnable() {
            private int ticks;

            @Override
            public void run() {
                // Checks every 200 ms; ticks reaches 40 on the 41st run, so waiting stops after
                // about 8 s, the same as the request timeout.
                if (!TextUtils.isEmpty(currentValidOaid()) || !fetching.get() || ticks++ >= 40) {
                    notifySettled(onSettled);
                } else {
                    MAIN.postDelayed(this, 200L);
                }
            }
        });
    }

    /**
     * A retry is skipped when three rounds have already started or a valid value exists.
     */
    private static void scheduleRetryIfNeeded() {
        if (attemptCount.get() >= MAX_ATTEMPTS) {
            return;
        }
        if (!TextUtils.isEmpty(currentValidOaid())) {
            return;
        }
        // The retry passes a null callback because the first round's onSettled has already run.
        MAIN.postDelayed(() -> requestOaid(false, null), RETRY_DELAY_MS);
    }

    private static void notifySettled(Runnable onSettled) {
        if (onSettled != null) {
            onSettled.run();
        }
    }

    private static String readCached() {
        try {
            // An empty default and any exception both give "", which callers treat as no cached
            // value.
            return AppCacheManager.getCache(CACHE_KEY, String.class, "");
        } catch (Throwable ignore) {
            return "";
        }
    }

    private static String sanitize(String raw) {
        if (raw == null) {
            return FALLBACK;
        }
        String t = raw.trim();
        if (t.isEmpty()) {
            return FALLBACK;
        }
        // Trimmed text keeps letters, digits, '.', '_' and '-'; every other character becomes '_'.
        return t.replaceAll("[^a-zA-Z0-9._-]", "_");
    }
}
