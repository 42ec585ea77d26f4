/*
 * Wraps the system AudioManager for call audio: speaker and Bluetooth SCO routing, microphone
 * mute, and headset detection. One shared instance is created lazily, and init must be given a
 * Context before the AudioManager-backed methods do anything. Until then, each setter is a no-op
 * and each query returns false. setSpeakerOn checks isHeadsetConnected and refuses to turn the
 * speaker on while a headset output is present. isBluetoothHeadsetConnected asks the Bluetooth
 * adapter rather than the AudioManager, so its answer does not depend on init.
 */
package app.call;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import helper.AppContext;

public class AudioRouter {
    public static AudioRouter instance;
    public AudioManager audioManager;

    /**
     * Lazy singleton; synchronized so two threads calling this first cannot each build an
     * instance.
     */
    public static synchronized AudioRouter getInstance() {
        if (instance == null) {
            instance = new AudioRouter();
        }
        return instance;
    }

    /**
     * 初始化 AudioManager
     */
    public void init(Context context) {
        // The context is used only to look up the audio service; calling init again replaces the
        // stored manager.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 设置音频模式（例如通话模式 MODE_IN_COMMUNICATION）
     */
    public void setAudioMode(int mode) {
        if (audioManager != null) {
            audioManager.setMode(mode);
        }
    }

    /**
     * 设置麦克风静音状态
     */
    public void setMicrophoneMute(boolean isMute) {
        if (audioManager != null) {
            audioManager.setMicrophoneMute(isMute);
        }
    }

    /**
     * 设置扬声器开关
     */
    public void setSpeakerOn(boolean isOn) {
        // Only a request to turn the speaker on is blocked, with a toast, while a wired or
        // Bluetooth output exists; turning it off always goes through.
        if (isHeadsetConnected() && isOn) {
            AppContext.showToast(AppContext.getContext(), "当前使用耳机，无法使用扬声器");
            return;
        }
        // Voice-call volume is pushed to its maximum on every call here, including when switching
        // the speaker off; flag 0 shows no volume UI.
        if (audioManager != null) {
            // 将通话音量调至最大
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            audioManager.setSpeakerphoneOn(isOn);
        }
    }

    /**
     * 获取麦克风是否静音
     */
    public boolean isMicrophoneMute() {
        if (audioManager != null) {
            return audioManager.isMicrophoneMute();
        }
        return false;
    }

    /**
     * 获取扬声器是否开启
     */
    public boolean isSpeakerOn() {
        if (audioManager != null) {
            Log.i("YYTest", "mAudioManager.isSpeakerphoneOn()=" + audioManager.isSpeakerphoneOn());
            return audioManager.isSpeakerphoneOn();
        }
        return false;
    }

    /**
     * 启动蓝牙音频通道 (SCO: Synchronous Connection Oriented)
     */
    public void startBluetoothSco() {
        if (audioManager != null) {
            audioManager.startBluetoothSco();
        }
    }

    /**
     * 停止蓝牙音频通道
     */
    public void stopBluetoothSco() {
        if (audioManager != null) {
            audioManager.stopBluetoothSco();
        }
    }

    /**
     * 设置蓝牙 SCO 是否开启
     */
    public void setBluetoothScoOn(boolean isOn) {
        if (audioManager != null) {
            // 设置系统通话音频流走蓝牙链路
            audioManager.setBluetoothScoOn(isOn);
        }
    }

    /**
     * 判断蓝牙耳机是否已连接
     * 需结合 BluetoothAdapter 获取连接状态
     */
    public boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // All three conditions must hold: the BLUETOOTH_CONNECT permission, a present adapter, and
        // a connected headset profile. Because && short-circuits, the adapter is never queried
        // without the permission.
        boolean isConnected = AppContext.hasPermission(AppContext.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                && adapter != null
                && BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        return isConnected;
    }

    /**
     * 判断当前是否佩戴有线耳机或蓝牙耳机
     */
    public boolean isHeadsetConnected() {
        if (audioManager != null) {
            // getDevices exists only from API 23 (M), so older releases combine the three boolean
            // queries instead.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                return audioManager.isWiredHeadsetOn() ||
                        audioManager.isBluetoothScoOn() ||
                        audioManager.isBluetoothA2dpOn();
            } else {
                // The first output of any of the four headset types returns true; a device with
                // only its built-in speaker and earpiece falls through to false.
                AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                for (AudioDeviceInfo device : devices) {
                    int type = device.getType();
                    if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                            type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                            type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                            type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
