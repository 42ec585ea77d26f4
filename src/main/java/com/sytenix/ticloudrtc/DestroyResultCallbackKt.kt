/*
 * Wraps the callback's onSuccess and onFailed with a log line before and after, so the log shows
 * whether the callback returned; Java sees these as DestroyResultCallbackKt statics.
 */
@file:JvmName("DestroyResultCallbackKt")

package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

fun DestroyResultCallback.onSuccessWithLog() {
    sdkLog { "before DestroyResultCallback.onSuccess invoke" }
    onSuccess()
    sdkLog { "DestroyResultCallback.onSuccess invoked" }
}

fun DestroyResultCallback.onFailedWithLog(errorCode: Int, errorMessage: String) {
    sdkLog { "before DestroyResultCallback.onFailed invoke" }
    onFailed(errorCode, errorMessage)
    sdkLog { "DestroyResultCallback.onFailed invoked" }
}
