/*
 * Static Android audio helpers: a sample-rate setting guarded by the class lock, API-level checks
 * against an SDK level cached once at class load, permission and AudioManager lookups, a timed
 * thread join that survives interrupts, and converters that turn audio-focus, focus-request and
 * Bluetooth state integers into log strings. The sample-rate setter and getters share state
 * through the class monitor; the other methods keep no state and may be called in any order.
 */
package com.aliyun.auikits.aiagent.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

public final class ARTCAudioUtils {
    private static final String TAG = "ARTCAudioUtils";
    /**
     * Read once in the static initializer, so every runningOn...OrHigher check compares against
     * the same value for the life of the process.
     */
    private static final int BUILD_VERSION_SDK_INT;
    private static final int DEFAULT_SAMPLE_RATE_HZ = 16000;
    /**
     * Set to DEFAULT_SAMPLE_RATE_HZ (16000) by the static initializer before any method can run.
     */
    private static int defaultSampleRateHz;
    private static boolean isDefaultSampleRateOverridden;
    private static boolean useManualConfigSampleRate;
    private static int manualConfigSampleRate = 16000;

    /**
     * Both fields are written under the class lock, so a caller reading through the synchronized
     * getters never sees the flag from one call paired with the rate from another; the rate is
     * stored as given, with no range check, so zero or negative values pass through.
     */
    public static synchronized void setManualConfigSampleRate(boolean isUse, int sampleRate) {
        useManualConfigSampleRate = isUse;
        manualConfigSampleRate = sampleRate;
    }

    public static synchronized boolean isUseManualConfigSampleRate() {
        return useManualConfigSampleRate;
    }

    public static synchronized int getManualConfigSampleRate() {
        return manualConfigSampleRate;
    }

    public static synchronized boolean isDefaultSampleRateOverridden() {
        return isDefaultSampleRateOverridden;
    }

    public static synchronized int getDefaultSampleRateHz() {
        return defaultSampleRateHz;
    }

    /**
     * Each of these checks is true when the cached level is at or above the named release, for
     * example level 23 passes the Marshmallow check but fails the Nougat check.
     */
    public static boolean runningOnJellyBeanMR1OrHigher() {
        return BUILD_VERSION_SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean runningOnJellyBeanMR2OrHigher() {
        return BUILD_VERSION_SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean runningOnLollipopOrHigher() {
        return BUILD_VERSION_SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean runningOnMarshmallowOrHigher() {
        return BUILD_VERSION_SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean runningOnNougatOrHigher() {
        return BUILD_VERSION_SDK_INT >= Build.VERSION_CODES.N;
    }

    public static String getThreadInfo() {
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]";
    }

    public static boolean hasPermission(Context context, String permission) {
        // The check is made against this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Expected condition to be true");
        }
    }

    /**
     * An interrupt ends the sleep early and the method then returns normally instead of throwing.
     */
    public static void threadSleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ie) {
            // interruption is ignored
        }

    }

    /**
     * Reports false below API 18 and whenever the availability query throws, so callers only get
     * true when the platform says a hardware echo canceller exists.
     */
    public static boolean BuiltInAECIsAvailable() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return AcousticEchoCanceler.isAvailable();
            }
        } catch (Exception e) {
            // treated as unavailable
        }

        return false;
    }

    /**
     * Returns true only if the thread has finished when the wait ends; a zero or negative timeout
     * skips the loop and just reports whether the thread is already dead.
     */
    public static boolean joinUninterruptibly(Thread thread, long timeoutMs) {
        long startTimeMs = SystemClock.elapsedRealtime();
        long timeRemainingMs = timeoutMs;
        boolean wasInterrupted = false;

        // After each interrupt the remaining time is recomputed from the original start, e.g. a
        // 1000 ms timeout interrupted at 300 ms joins again for 700 ms rather than a fresh 1000
        // ms.
        while(timeRemainingMs > 0L) {
            try {
                thread.join(timeRemainingMs);
                break;
            } catch (InterruptedException e) {
                wasInterrupted = true;
                long elapsedTimeMs = SystemClock.elapsedRealtime() - startTimeMs;
                timeRemainingMs = timeoutMs - elapsedTimeMs;
            }
        }

        // The interrupt caught inside the loop cleared the thread's flag, so it is set again here
        // to let the caller still see the interruption.
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }

        return !thread.isAlive();
    }

    public static String audioFocusToString(int focus) {
        switch (focus) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                return "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                return "AUDIOFOCUS_LOSS_TRANSIENT";
            case AudioManager.AUDIOFOCUS_LOSS:
                return "AUDIOFOCUS_LOSS";
            // AUDIOFOCUS_NONE shares the default's text; in Java a case listed after default still
            // matches its own value, so the order of the labels does not change the result.
            case AudioManager.AUDIOFOCUS_NONE:
            default:
                return "AUDIOFOCUS_INVALID";
            case AudioManager.AUDIOFOCUS_GAIN:
                return "AUDIOFOCUS_GAIN";
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                return "AUDIOFOCUS_GAIN_TRANSIENT";
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                return "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK";
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                return "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE";
        }
    }

    public static String audioFocusResultToString(int focusResult) {
        switch (focusResult) {
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                return "FAILED";
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                return "GRANTED";
            case AudioManager.AUDIOFOCUS_REQUEST_DELAYED:
                return "DELAYED";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * BluetoothProfile connection states (0 to 3) and BluetoothAdapter power states (10 to 13) do
     * not overlap, which lets one switch decode both; equal values would be duplicate case labels
     * and fail to compile.
     */
    public static String bluetoothStateToString(int state) {
        switch (state) {
            case BluetoothProfile.STATE_DISCONNECTED:
                return "DISCONNECTED";
            case BluetoothProfile.STATE_CONNECTING:
                return "CONNECTING";
            case BluetoothProfile.STATE_CONNECTED:
                return "CONNECTED";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "DISCONNECTING";
            case BluetoothAdapter.STATE_OFF:
                return "OFF";
            case BluetoothAdapter.STATE_TURNING_ON:
                return "TURNING_ON";
            case BluetoothAdapter.STATE_ON:
                return "ON";
            case BluetoothAdapter.STATE_TURNING_OFF:
                return "TURNING_OFF";
            default:
                return "INVALID";
        }
    }

    static {
        // The static initializer runs when the class loads, before any static method, so the
        // cached SDK level and default rate are always set first.
        BUILD_VERSION_SDK_INT = Build.VERSION.SDK_INT;
        defaultSampleRateHz = DEFAULT_SAMPLE_RATE_HZ;
    }
}
