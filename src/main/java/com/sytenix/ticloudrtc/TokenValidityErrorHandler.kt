/*
 * Forwards a token validity error's code and message to the engine's RTC event listener through
 * onErrorWithLog.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

object TokenValidityErrorHandler : (ConvenientErrorContent) -> Unit {

    override fun invoke(it: ConvenientErrorContent) {
        TiCloudRTCImpl.rtcEventListener.onErrorWithLog(it.errorCode, it.errorMessage)
    }
}
