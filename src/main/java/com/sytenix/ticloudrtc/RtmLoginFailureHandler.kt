/*
 * Runs after a failed RTM login is logged, resetting the engine and then reporting the error code
 * and message.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

internal class RtmLoginFailureHandler(private val resultCallback: CreateResultCallback)
    : (ConvenientErrorContent) -> Unit {
    override fun invoke(it: ConvenientErrorContent) {

        TiCloudRTCImpl.resetEngine()

        resultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
    }
}
