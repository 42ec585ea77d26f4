package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.services.RtcCallNotificationService

object JoinChannelStopNotificationAlt : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.context?.let {
            RtcCallNotificationService.stop(it)
        }
    }
}
