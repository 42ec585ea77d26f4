package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.services.RtcCallNotificationService

object JoinChannelStopNotification : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.context?.let {
            RtcCallNotificationService.stop(it)
        }
    }
}
