/*
 * Adapts an error-content listener to DestroyResultCallback, unpacking errorCode and errorMessage
 * into onFailedWithLog, so the failure call is logged before and after.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

/**
 * Forwards a destroy error to the caller's callback. When resultCallback is null the error is
 * dropped.
 */
internal class DestroyOnInitializingOrDestroyingFailureHandler(private val resultCallback: DestroyResultCallback?) :
    (ConvenientErrorContent) -> Unit {
    override fun invoke(it: ConvenientErrorContent) {
        resultCallback?.onFailedWithLog(it.errorCode, it.errorMessage)
    }
}
