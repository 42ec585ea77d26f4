/*
 * Token failure handler for registration that resets the engine, then reports the error code and
 * message.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

internal class RegisterSdkTokenFailureHandler(private val resultCallback: CreateResultCallback)
    : (ConvenientErrorContent) -> Unit {
    override fun invoke(it: ConvenientErrorContent) {

        TiCloudRTCImpl.resetEngine()

        resultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
    }
}
