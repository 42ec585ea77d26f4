/*
 * Registration failure handler that reports the error code and message to the creation callback
 * without resetting the engine.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

internal class RegisterSdkNoResetFailureHandler(private val resultCallback: CreateResultCallback)
    : (ConvenientErrorContent) -> Unit {
    override fun invoke(it: ConvenientErrorContent) {
        resultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
    }
}
