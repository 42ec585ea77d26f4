package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.services.RtcCallNotificationService

object JoinChannelStartNotification : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.context?.let {
            RtcCallNotificationService.start(it)
        }
    }
}
