/*
 * Reports a registration error's code and message to the creation callback and leaves the engine
 * state as it is.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

internal class RegisterSdkOtherFailureHandler(private val resultCallback: CreateResultCallback)
    : (ConvenientErrorContent) -> Unit {
    override fun invoke(it: ConvenientErrorContent) {
        resultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
    }
}
