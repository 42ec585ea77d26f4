/*
 * Registration failure handler that resets the shared engine first, then reports the error code
 * and message to the creation callback.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

internal class RegisterSdkFailureHandler(private val resultCallback: CreateResultCallback)
    : (ConvenientErrorContent) -> Unit {
    override fun invoke(it: ConvenientErrorContent) {

        TiCloudRTCImpl.resetEngine()

        resultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
    }
}
