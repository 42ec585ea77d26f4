/*
 * Handles RTM initialisation failure by resetting the engine, then reporting the error code and
 * message to the creation callback.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

internal class RtmInitFailureHandler(private val resultCallback: CreateResultCallback)
    : (ConvenientErrorContent) -> Unit {
    override fun invoke(it: ConvenientErrorContent) {

        TiCloudRTCImpl.resetEngine()

        resultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
    }
}
