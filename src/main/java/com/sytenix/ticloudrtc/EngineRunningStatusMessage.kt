package com.sytenix.ticloudrtc

class EngineRunningStatusMessage(
    private val currentThread: Thread,
    private val needPrintThreadStack: Boolean,
    private val threadStack: String
) : () -> String {
    override fun invoke(): String {
        return """
               |Engine Running Status
               |
               |context: ${TiCloudRTCImpl.context}
               |
               |innerSdkState: ${TiCloudRTCImpl.innerSdkState.getSimpleName()}
               |lastInnerSdkState: ${TiCloudRTCImpl.lastInnerSdkState.getSimpleName()}
               |
               |rtcEventListener: ${TiCloudRTCImpl.rtcEventListener}
               |
               |localInvitation: ${TiCloudRTCImpl.localInvitation}
               |remoteInvitation: ${TiCloudRTCImpl.remoteInvitation}
               |isRtcFirstConnectNetwork: ${TiCloudRTCImpl.isRtcFirstConnectNetwork}
               |isHangupReceived: ${TiCloudRTCImpl.isHangupReceived}
               |
               |accessTokenTimer: ${TiCloudRTCImpl.accessTokenTimer}
               |accessTokenExpiresTimer: ${TiCloudRTCImpl.accessTokenExpiresTimer}
               |rtmTokenTimer: ${TiCloudRTCImpl.rtmTokenTimer}
               |isHangupReceivedTimer: ${TiCloudRTCImpl.isHangupReceivedTimer}
               |callInterruptedHangupTimer: ${TiCloudRTCImpl.callInterruptedHangupTimer}
               |
               |pulling: ${TiCloudRTCImpl.pulling}
               |pullingTask: ${TiCloudRTCImpl.pullingTask}
               |
               |current thread: ${currentThread.name}
               |current stack trace: ${if (needPrintThreadStack) "\n$threadStack" else "No need to print thread stack"}
               |
            """.trimMargin("|")
    }
}
