package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Reports call end, then exactly one of remote or local hangup depending on isPeerHangup.
 */
internal class StartNormalHangupPhaseEndAction(
    private val isPeerHangup: Boolean
) : () -> Unit {
    override fun invoke() {
        onCallingEndWithLog(
            delegate = TiCloudRTCImpl.rtcEventListener,
            byRemote = isPeerHangup
        )
        if (isPeerHangup) {
            onRemoteHangupWithLog(delegate = TiCloudRTCImpl.rtcEventListener)
        } else {
            onLocalHangupWithLog(delegate = TiCloudRTCImpl.rtcEventListener)
        }
    }
}
