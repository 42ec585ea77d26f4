/*
 * Handles the first token timer firing: it cancels accessTokenTimer, starts a second timer that
 * runs the expiry task after 595 seconds, and warns the listener that the current token will
 * expire.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

import java.util.Timer
import java.util.TimerTask

internal class AccessTokenTimerTask: TimerTask() {
    override fun run() {
        sdkLog { AccessTokenTimerRunningLog() }
        TiCloudRTCImpl.printEngineRunningStatus(true)
        TiCloudRTCImpl.accessTokenTimer?.cancel()

        // 595 秒后触发令牌过期处理
        TiCloudRTCImpl.accessTokenExpiresTimer = Timer().apply {
            // The delay is 595000 ms; with a period of Long.MAX_VALUE the next repeat would come
            // only after an unreachable interval, so the expiry task runs once.
            schedule(AccessTokenExpiresTimerTask(), 595000L, Long.MAX_VALUE)
        }
        TiCloudRTCImpl.rtcEventListener.onAccessTokenWillExpireWithLog(TiCloudRTC.engineConfig.accessToken)
    }
}
