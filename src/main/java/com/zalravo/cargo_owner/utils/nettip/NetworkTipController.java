/*
 * Turns request outcomes into network toasts, at most one per interval. onMonitorSample counts
 * failed or slow samples, and the third one triggers a tip. onRequestSuccess zeroes that count,
 * and onHandleException tips at once for three internal codes. All three are synchronized on the
 * one instance, so they share the count and showTip's time check; the toast itself is posted to
 * the main thread.
 */
package com.zalravo.cargo_owner.utils.nettip;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.calvidor.lib.AppCacheManager;

/**
 * 网络提示：收集 NetMonitorHz 反馈的请求样本与异常码，连续失败或慢请求达到阈值时给出一次网络提示，
 * 请求成功即复位；提示之间至少间隔 {@link #TIP_INTERVAL_MS}。
 */
public final class NetworkTipController {

    static final int FAIL_THRESHOLD = 3;
    static final long TIP_INTERVAL_MS = 30_000L;

    private static final NetworkTipController INSTANCE = new NetworkTipController();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int badSamples;
    /**
     * Starting one interval in the past lets the first tip through: elapsedRealtime is never
     * negative, so now - lastTipAt is at least 30 000.
     */
    private long lastTipAt = -TIP_INTERVAL_MS;

    private NetworkTipController() {
    }

    public static NetworkTipController get() {
        return INSTANCE;
    }

    /** 链路可用：清除连续失败计数。 */
    public synchronized void onRequestSuccess() {
        badSamples = 0;
    }

    /** 监控样本：失败或慢请求累计，达到阈值时提示。 */
    public synchronized void onMonitorSample(boolean failed, boolean slow, long totalMs, long ttfbMs, int code,
                                             String reason) {
        if (!failed && !slow) {
            return;
        }
        // The count is zeroed even when showTip then drops the tip inside the interval, so a new
        // tip needs three more bad samples. The text follows the sample that reached the
        // threshold.
        if (++badSamples >= FAIL_THRESHOLD) {
            badSamples = 0;
            showTip(failed ? "网络连接失败，请检查网络设置" : "当前网络较慢，请稍后重试");
        }
    }

    /** 请求异常：无网与 DNS 不可达的内部码立即提示。 */
    public synchronized void onHandleException(int uiCode, int internalCode) {
        if (internalCode == 10009 || internalCode == 10510 || internalCode == 10404) {
            showTip("网络不可用，请检查网络设置");
        }
    }

    private void showTip(String msg) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTipAt < TIP_INTERVAL_MS) {
            return;
        }
        lastTipAt = now;
        mainHandler.post(() -> {
            Application app = AppCacheManager.getApplication();
            if (app != null) {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
