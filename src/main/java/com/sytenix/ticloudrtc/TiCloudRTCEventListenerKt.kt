/*
 * Wraps callbacks of TiCloudRTCEventListener in extension functions that write an sdkLog line,
 * forward the same arguments to the listener, and then write a second line. The logs therefore
 * show both that a callback was entered and that it returned. Callers use the ...WithLog form in
 * place of the callback itself, and nothing is stored between calls. If the listener throws, the
 * second line is never written, so a "before" line with no matching "invoked" line marks a
 * callback that threw or has not yet returned. The uid-based onNetworkQuality wrapper and the
 * stream data wrapper only forward their arguments and write nothing.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog
import io.agora.rtc.IRtcEngineEventHandler
import java.util.HashMap

/**
 * Only the callback name is logged, not errorCode or errorMessage, so the values have to be read
 * from the listener's own handling.
 */
fun TiCloudRTCEventListener.onErrorWithLog(errorCode: Int, errorMessage: String) {
  sdkLog { "before TiCloudRTCEventListener.onError invoke" }
  onError(errorCode, errorMessage)
  sdkLog { "TiCloudRTCEventListener.onError invoked" }
}

/**
 * requestUniqueId reaches the listener exactly as given. It is not checked or logged here.
 */
fun TiCloudRTCEventListener.onCallingStartWithLog(requestUniqueId: String) {
  sdkLog { "before TiCloudRTCEventListener.onCallingStart invoke" }
  onCallingStart(requestUniqueId)
  sdkLog { "TiCloudRTCEventListener.onCallingStart invoked" }
}

fun TiCloudRTCEventListener.onRingingWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onRinging invoke" }
  onRinging()
  sdkLog { "TiCloudRTCEventListener.onRinging invoked" }
}

fun TiCloudRTCEventListener.onCallCancelledWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onCallCancelled invoke" }
  onCallCancelled()
  sdkLog { "TiCloudRTCEventListener.onCallCancelled invoked" }
}

fun TiCloudRTCEventListener.onCallRefusedWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onCallRefused invoke" }
  onCallRefused()
  sdkLog { "TiCloudRTCEventListener.onCallRefused invoked" }
}

fun TiCloudRTCEventListener.onCallingWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onCalling invoke" }
  onCalling()
  sdkLog { "TiCloudRTCEventListener.onCalling invoked" }
}

@Deprecated(message = "\u5e9f\u5f03\u539f\u56e0\u53c2\u8003 onCallingEnd(isPeerHangup) \u65b9\u6cd5\u6ce8\u91ca")
@Suppress("DEPRECATION")
fun TiCloudRTCEventListener.onCallingEndWithLog(isPeerHangup: Boolean) {
  sdkLog { "before TiCloudRTCEventListener.onCallingEnd(isPeerHangup) invoke" }
  onCallingEnd(isPeerHangup)
  sdkLog { "TiCloudRTCEventListener.onCallingEnd(isPeerHangup) invoked" }
}

/**
 * Overload resolution picks this function for (Int, String, Int) arguments and the Boolean form
 * above for a single Boolean. Callers of this overload get no deprecation warning.
 */
fun TiCloudRTCEventListener.onCallingEndWithLog(errorCode: Int, errorMessage: String, sipCode: Int) {
  sdkLog { "before TiCloudRTCEventListener.onCallingEnd(errorCode, errorMessage, sipCode) invoke" }
  onCallingEnd(errorCode, errorMessage, sipCode)
  sdkLog { "TiCloudRTCEventListener.onCallingEnd(errorCode, errorMessage, sipCode) invoked" }
}

fun TiCloudRTCEventListener.onCallFailureWithLog(errorCode: Int, failureMessage: String) {
  sdkLog { "before TiCloudRTCEventListener.onCallFailure invoke" }
  onCallFailure(errorCode, failureMessage)
  sdkLog { "TiCloudRTCEventListener.onCallFailure invoked" }
}

fun TiCloudRTCEventListener.onLocalHangupWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onLocalHangup invoke" }
  onLocalHangup()
  sdkLog { "TiCloudRTCEventListener.onLocalHangup invoked" }
}

fun TiCloudRTCEventListener.onRemoteHangupWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onRemoteHangup invoke" }
  onRemoteHangup()
  sdkLog { "TiCloudRTCEventListener.onRemoteHangup invoked" }
}

/**
 * The same HashMap instance is handed to the listener, so any change the listener makes to the map
 * is visible to the caller afterwards.
 */
fun TiCloudRTCEventListener.onRemoteInviteReceivedWithLog(fields: HashMap<String, String>) {
  sdkLog { "before TiCloudRTCEventListener.onRemoteInviteReceived invoke" }
  onRemoteInviteReceived(fields)
  sdkLog { "TiCloudRTCEventListener.onRemoteInviteReceived invoked" }
}

/**
 * Like the invite wrapper above, this passes the map by reference and logs only the callback name.
 */
fun TiCloudRTCEventListener.onInviteRefuseByLocalWithLog(fields: HashMap<String, String>) {
  sdkLog { "before TiCloudRTCEventListener.onInviteRefuseByLocal invoke" }
  onInviteRefuseByLocal(fields)
  sdkLog { "TiCloudRTCEventListener.onInviteRefuseByLocal invoked" }
}

fun TiCloudRTCEventListener.onRemoteInvitationCancelWithLog(fields: HashMap<String, String>) {
  sdkLog { "before TiCloudRTCEventListener.onRemoteInvitationCancel invoke" }
  onRemoteInvitationCancel(fields)
  sdkLog { "TiCloudRTCEventListener.onRemoteInvitationCancel invoked" }
}

fun TiCloudRTCEventListener.onRemoteInviteFailureWithLog(errorCode: Int, failureMessage: String) {
  sdkLog { "before TiCloudRTCEventListener.onRemoteInviteFailure invoke" }
  onRemoteInviteFailure(errorCode, failureMessage)
  sdkLog { "TiCloudRTCEventListener.onRemoteInviteFailure invoked" }
}

fun TiCloudRTCEventListener.onAccessTokenWillExpireWithLog(accessToken: String) {
  sdkLog { "before TiCloudRTCEventListener.onAccessTokenWillExpire invoke" }
  onAccessTokenWillExpire(accessToken)
  sdkLog { "TiCloudRTCEventListener.onAccessTokenWillExpire invoked" }
}

fun TiCloudRTCEventListener.onAccessTokenHasExpiredWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onAccessTokenHasExpired invoke" }
  onAccessTokenHasExpired()
  sdkLog { "TiCloudRTCEventListener.onAccessTokenHasExpired invoked" }
}

/**
 * This single-argument overload logs, but the three-argument overload below does not, even though
 * both share the name onNetworkQualityWithLog.
 */
fun TiCloudRTCEventListener.onNetworkQualityWithLog(txQuality: Int) {
  sdkLog { "before TiCloudRTCEventListener.onNetworkQuality(txQuality: Int) invoke" }
  onNetworkQuality(txQuality)
  sdkLog { "TiCloudRTCEventListener.onNetworkQuality(txQuality: Int) invoked" }
}

/**
 * Forwards with no sdkLog call, so this callback leaves nothing in the log to show that it ran.
 */
fun TiCloudRTCEventListener.onNetworkQualityWithLog(uid: Int, txQuality: Int, rxQuality: Int) {
  onNetworkQuality(uid, txQuality, rxQuality)
}

/**
 * Also unlogged. The ByteArray is passed by reference rather than copied, so the listener reads
 * the caller's buffer directly.
 */
fun TiCloudRTCEventListener.onReceiveStreamDataWithLog(data: ByteArray, bufSize: Int) {
  onReceiveStreamData(data, bufSize)
}

fun TiCloudRTCEventListener.onReceiveStreamSampleWithLog(sampleRate: Int, channels: Int) {
  sdkLog { "before TiCloudRTCEventListener.onReceiveStreamSample invoke" }
  onReceiveStreamSample(sampleRate, channels)
  sdkLog { "TiCloudRTCEventListener.onReceiveStreamSample invoked" }
}

fun TiCloudRTCEventListener.onRemoteLoginWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onRemoteLogin invoke" }
  onRemoteLogin()
  sdkLog { "TiCloudRTCEventListener.onRemoteLogin invoked" }
}

fun TiCloudRTCEventListener.onLocalNoVoiceStreamSentWithLog() {
  sdkLog { "before TiCloudRTCEventListener.onLocalNoVoiceStreamSent invoke" }
  onLocalNoVoiceStreamSent()
  sdkLog { "TiCloudRTCEventListener.onLocalNoVoiceStreamSent invoked" }
}

/**
 * The three arguments are forwarded in the same order. Because both strings share one type,
 * swapping srcUserField and finalUserField would still compile.
 */
fun TiCloudRTCEventListener.onUserFieldModifiedByConfigWithLog(
  removedCharList: List<String>,
  srcUserField: String,
  finalUserField: String
) {
  sdkLog { "before TiCloudRTCEventListener.onUserFieldModifiedByConfig invoke" }
  onUserFieldModifiedByConfig(removedCharList, srcUserField, finalUserField)
  sdkLog { "TiCloudRTCEventListener.onUserFieldModifiedByConfig invoked" }
}

/**
 * stats is nullable and passes through without a null check, so the listener must handle null
 * itself.
 */
fun TiCloudRTCEventListener.onLocalAudioStatsWithLog(stats: IRtcEngineEventHandler.LocalAudioStats?) {
  sdkLog { "before TiCloudRTCEventListener.onLocalAudioStats invoke" }
  onLocalAudioStats(stats)
  sdkLog { "TiCloudRTCEventListener.onLocalAudioStats invoked" }
}

/**
 * As with the local stats wrapper, a null stats value is forwarded unchanged.
 */
fun TiCloudRTCEventListener.onRemoteAudioStatsWithLog(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
  sdkLog { "before TiCloudRTCEventListener.onRemoteAudioStats invoke" }
  onRemoteAudioStats(stats)
  sdkLog { "TiCloudRTCEventListener.onRemoteAudioStats invoked" }
}

fun TiCloudRTCEventListener.onLocalAudioStateChangedWithLog(state: Int, error: Int) {
  sdkLog { "before TiCloudRTCEventListener.onLocalAudioStateChanged invoke" }
  onLocalAudioStateChanged(state, error)
  sdkLog { "TiCloudRTCEventListener.onLocalAudioStateChanged invoked" }
}

/**
 * All four parameters are Int and are forwarded by position. Reordering any of them here would
 * compile without error but would hand the listener wrong values.
 */
fun TiCloudRTCEventListener.onRemoteAudioStateChangedWithLog(
  uid: Int,
  state: Int,
  reason: Int,
  elapsed: Int
) {
  sdkLog { "before TiCloudRTCEventListener.onRemoteAudioStateChanged invoke" }
  onRemoteAudioStateChanged(uid, state, reason, elapsed)
  sdkLog { "TiCloudRTCEventListener.onRemoteAudioStateChanged invoked" }
}
