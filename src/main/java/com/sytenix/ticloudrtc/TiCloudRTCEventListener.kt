/*
 * Every callback body is empty, so an override need not call super and any event left alone is
 * silently dropped. Several events report error codes beside text, and the audio callbacks pass
 * Agora engine types straight through.
 */
package com.sytenix.ticloudrtc

import io.agora.rtc.IRtcEngineEventHandler

/**
 * TiCloud RTC 业务事件回调，按需重写，默认不做处理。
 */
abstract class TiCloudRTCEventListener {
    open fun onError(errorCode: Int, errorMessage: String) {}

    open fun onCallingStart(requestUniqueId: String) {}

    open fun onRinging() {}

    open fun onCallCancelled() {}

    open fun onCallRefused() {}

    open fun onCalling() {}

    /**
     * The deprecated form remains a separate overload, so overriding only it catches nothing sent
     * to the three-argument form, and vice versa.
     */
    @Deprecated(message = "使用 onCallingEnd(errorCode, errorMessage, sipCode)")
    open fun onCallingEnd(isPeerHangup: Boolean) {}

    open fun onCallingEnd(errorCode: Int, errorMessage: String, sipCode: Int) {}

    open fun onCallFailure(errorCode: Int, failureMessage: String) {}

    open fun onLocalHangup() {}

    open fun onRemoteHangup() {}

    open fun onRemoteInviteReceived(fields: HashMap<String, String>) {}

    open fun onInviteRefuseByLocal(fields: HashMap<String, String>) {}

    open fun onRemoteInvitationCancel(fields: HashMap<String, String>) {}

    open fun onRemoteInviteFailure(errorCode: Int, failureMessage: String) {}

    open fun onAccessTokenWillExpire(accessToken: String) {}

    open fun onAccessTokenHasExpired() {}

    open fun onNetworkQuality(txQuality: Int) {}

    /**
     * The three-argument form carries a per-user uid with both directions, while the one-argument
     * form has only txQuality.
     */
    open fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}

    open fun onReceiveStreamData(data: ByteArray, bufSize: Int) {}

    open fun onReceiveStreamSample(sampleRate: Int, channels: Int) {}

    open fun onRemoteLogin() {}

    open fun onLocalNoVoiceStreamSent() {}

    open fun onUserFieldModifiedByConfig(baseInfo: List<String>, userField: String, modifiedUserField: String) {}

    /**
     * The stats types come from the Agora RTC SDK and are declared nullable, so overrides must
     * handle null.
     */
    open fun onLocalAudioStats(stats: IRtcEngineEventHandler.LocalAudioStats?) {}

    open fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {}

    open fun onLocalAudioStateChanged(state: Int, error: Int) {}

    open fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
}
