/*
 * Callable that tells the current event listener that a call was cancelled.
 */
package com.sytenix.ticloudrtc

internal object CallCancelledNotifier : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.rtcEventListener.onCallCancelledWithLog()
    }
}
