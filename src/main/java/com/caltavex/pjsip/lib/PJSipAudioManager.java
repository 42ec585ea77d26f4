/*
 * Process-wide wrapper around the system AudioManager for call audio. It switches speakerphone,
 * microphone mute and Bluetooth SCO, and detects headsets and a connected Bluetooth headset. The
 * first getInstance call fixes the Context used to obtain AudioManager; later calls ignore their
 * argument. Turning the speaker on is refused with a toast while a wired or Bluetooth headset is
 * detected.
 */
package com.caltavex.pjsip.lib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.caltavex.pjsip.utils.PJSipCommonUtils;

public class PJSipAudioManager {
    private AudioManager mAudioManager;
    private static PJSipAudioManager mPJSipAudioManager;

    public static synchronized PJSipAudioManager getInstance(Context context) {
        if (mPJSipAudioManager == null) {
            mPJSipAudioManager = new PJSipAudioManager(context);
        }
        return mPJSipAudioManager;
    }

    private PJSipAudioManager(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setMode(int mode){
        if (mAudioManager != null){
            mAudioManager.setMode(mode);
        }
    }

    public void setSpeakerphoneOn(boolean on) {
        // Turning the speaker off always goes ahead; only turning it on is blocked by a headset.
        if (isHeadsetOn() && on) {
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前使用耳机，无法使用扬声器");
            return;
        }

        // Voice-call volume is set to its maximum on every accepted call, whether the speaker goes
        // on or off. Flags 0 shows no volume UI.
        mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),0);
        mAudioManager.setSpeakerphoneOn(on);
    }

    public boolean isSpeakerphoneOn() {
        return mAudioManager.isSpeakerphoneOn();
    }

    public void setMicrophoneMute(boolean on) {
        mAudioManager.setMicrophoneMute(on);
    }

    public boolean isMicrophoneMute() {
        return mAudioManager.isMicrophoneMute();
    }

    public void setBluetoothScoOn(boolean on){
        mAudioManager.setBluetoothScoOn(on);
    }

    public void startBluetoothSco(){
        mAudioManager.startBluetoothSco();
    }

    public void stopBluetoothSco(){
        mAudioManager.stopBluetoothSco();
    }

    /**
     * 耳机是否插上
     * @return
     */
    public boolean isHeadsetOn(){
        // getDevices exists only from Android M, so older versions ask each route directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //耳机是否插上
            return mAudioManager.isWiredHeadsetOn() || mAudioManager.isBluetoothScoOn() || mAudioManager.isBluetoothA2dpOn();
        }

        //判断输出设备中是否有有线或蓝牙耳机
        AudioDeviceInfo[] adis = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        // Wired headset, wired headphones, and Bluetooth A2DP or SCO outputs count; an empty
        // device array gives false.
        for (AudioDeviceInfo adi : adis) {
            if (adi.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || adi.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || adi.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                    || adi.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否连接蓝牙
     * @return
     */
    public boolean isBluetoothConnect(){
        // Only the Bluetooth headset profile is checked, so a device using A2DP alone counts as
        // not connected. getDefaultAdapter() returns null on devices with no Bluetooth.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null
                && BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
    }


}
