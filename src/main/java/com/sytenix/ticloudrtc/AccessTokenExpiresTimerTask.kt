/*
 * Runs when the expiry timer fires: it logs, prints engine status, destroys the engine with the
 * AccessTokenExpired reason and no result callback, and then tells the listener the token has
 * expired.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

import java.util.TimerTask

internal class AccessTokenExpiresTimerTask : TimerTask(){
    override fun run() {
        sdkLog { AccessTokenExpiresTimerRunningLog() }
        TiCloudRTCImpl.printEngineRunningStatus(true)
        // Read before destroy, so the listener notified afterwards is the one that was active
        // before teardown.
        val eventListener = TiCloudRTCImpl.rtcEventListener
        TiCloudRTCImpl.destroy(
            destroyReason = TiCloudRTCImpl.DestroyReason.AccessTokenExpired,
            resultCallback = null)
        eventListener.onAccessTokenHasExpiredWithLog()
    }
}
