/*
 * Tells the event listener that the call ended, passing whether the peer hung up, then fires
 * either the remote-hangup event or the local-hangup event.
 */
package com.sytenix.ticloudrtc

import kotlin.Unit

internal class StartNormalHangupPhaseEndAction(
    private val isPeerHangup: Boolean
) : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.rtcEventListener.onCallingEndWithLog(isPeerHangup)
        if (isPeerHangup) {
            TiCloudRTCImpl.rtcEventListener.onRemoteHangupWithLog()
        } else {
            TiCloudRTCImpl.rtcEventListener.onLocalHangupWithLog()
        }
    }
}
