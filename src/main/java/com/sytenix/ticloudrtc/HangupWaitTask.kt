/*
 * Runs when the wait after a remote user leaves runs out, and starts the hangup phase with a
 * gateway-offline error code only if no HANGUP signal has arrived and the engine is still calling.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog

import java.util.TimerTask

/**
 * 用户离开计时器任务
 */
class HangupWaitTask(private val uid:Int):TimerTask() {
    override fun run() {
        // Both flags are read from shared state on TiCloudRTCImpl when the timer fires; if either
        // check fails, nothing is started and only the timer held in isHangupReceivedTimer, if
        // any, is cancelled.
        if(!TiCloudRTCImpl.isHangupReceived && TiCloudRTCImpl.innerSdkState == InnerSdkState.EngineCalling){
            sdkLog(level = LogLevel.W){
                "uid $uid 主动离开计时结束,因未收到 agoraGW 的 HANGUP 信令，调用 startHangupPhase "
            }
            TiCloudRTCImpl.startHangupPhaseWithErrorCode(errorCode = ErrorCode.GATEWAY_OFFLINE)
        }else{
            sdkLog{
                "uid $uid 主动离开计时结束,因已收到 agoraGW 发送的 HANGUP 信令，放弃重复调用 startHangupPhase"
            }
            TiCloudRTCImpl.isHangupReceivedTimer?.cancel()
        }
    }
}
