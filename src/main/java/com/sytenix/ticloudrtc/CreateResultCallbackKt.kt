/*
 * Wraps both CreateResultCallback methods with sdkLog lines before and after the call, so logs
 * show whether each callback was entered and returned; a throwing callback skips the second line.
 */
@file:JvmName("CreateResultCallbackKt")

package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

fun CreateResultCallback.onSuccessWithLog(rtcClient: TiCloudRTC, fields: HashMap<String, String>) {
    sdkLog { "before CreateResultCallback.onSuccess invoke" }
    onSuccess(rtcClient, fields)
    sdkLog { "CreateResultCallback.onSuccess invoked" }
}

fun CreateResultCallback.onFailedWithLog(errorCode: Int, errorMessage: String) {
    sdkLog { "before CreateResultCallback.onFailed invoke" }
    onFailed(errorCode, errorMessage)
    sdkLog { "CreateResultCallback.onFailed invoked" }
}
