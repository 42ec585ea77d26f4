/*
 * Remembers the wanted on/off state of the platform echo canceller and noise suppressor, then
 * attaches both to a recording session. Call setAEC and setNS before enable, because enable reads
 * the flags only when it creates the effects. release frees the effects.
 */
package com.aliyun.auikits.aiagent.util;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

/**
 * 录音会话上的系统回声消除与降噪
 */
public class AudioEffectsUtil {
    /**
     * Both flags default to false, so an effect that was never requested is still created by
     * enable but switched off.
     */
    private boolean shouldEnableAec;
    private boolean shouldEnableNs;
    private AcousticEchoCanceler aec;
    private NoiseSuppressor ns;

    public static AudioEffectsUtil create() {
        return new AudioEffectsUtil();
    }

    /** 设置是否开启回声消除，返回设备是否支持 */
    public boolean setAEC(boolean enable) {
        if (!AcousticEchoCanceler.isAvailable()) {
            shouldEnableAec = false;
            return false;
        }
        shouldEnableAec = enable;
        return true;
    }

    /** 设置是否开启降噪，返回设备是否支持 */
    public boolean setNS(boolean enable) {
        if (!NoiseSuppressor.isAvailable()) {
            shouldEnableNs = false;
            return false;
        }
        shouldEnableNs = enable;
        return true;
    }

    /** 在录音会话上按设置创建并开关音效 */
    public void enable(int audioSession) {
        // An effect is created only when the device reports it available. create may still return
        // null, and that effect is then skipped.
        if (AcousticEchoCanceler.isAvailable()) {
            aec = AcousticEchoCanceler.create(audioSession);
            if (aec != null) {
                aec.setEnabled(shouldEnableAec);
            }
        }
        if (NoiseSuppressor.isAvailable()) {
            ns = NoiseSuppressor.create(audioSession);
            if (ns != null) {
                ns.setEnabled(shouldEnableNs);
            }
        }
    }

    /**
     * Each field is nulled after release, so a second call does nothing.
     */
    public void release() {
        if (aec != null) {
            aec.release();
            aec = null;
        }
        if (ns != null) {
            ns.release();
            ns = null;
        }
    }
}
