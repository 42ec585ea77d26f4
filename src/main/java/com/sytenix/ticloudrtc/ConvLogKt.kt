/*
 * Extension functions on TiCloudRTC that report an SDK error code through convErrorCodeLog
 * together with an afterLogBlock. By default, that block forwards the ConvenientErrorContent's
 * code and message to rtcEventListener.onErrorWithLog, and callers may pass their own block
 * instead. Three functions report a fixed code, while logRtcApiErrorAndSendEvent first maps an
 * HTTP result to an SDK code.
 */
@file:JvmName("ConvLogKt")

package com.sytenix.ticloudrtc

import android.text.TextUtils
import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.utils.ConvenientErrorContent
import com.sytenix.ticloudrtc.utils.convErrorCodeLog

fun TiCloudRTC.logUnInitErrorAndSendEvent(
    afterLogBlock: (ConvenientErrorContent) -> Unit = { rtcEventListener.onErrorWithLog(it.errorCode, it.errorMessage) },
) {
    convErrorCodeLog(ErrorCode.SDK_NOT_INIT, afterLogBlock = afterLogBlock)
}

fun TiCloudRTC.logSdkOnInitializingOrDestroyingAndSendEvent(
    afterLogBlock: (ConvenientErrorContent) -> Unit = { rtcEventListener.onErrorWithLog(it.errorCode, it.errorMessage) },
) {
    convErrorCodeLog(ErrorCode.SDK_ON_INITIALIZING_OR_DESTROYING, afterLogBlock = afterLogBlock)
}

fun TiCloudRTC.logNetErrorAndSendEvent(
    errorDetail: String?,
    afterLogBlock: (ConvenientErrorContent) -> Unit = { rtcEventListener.onErrorWithLog(it.errorCode, it.errorMessage) },
) {
    convErrorCodeLog(ErrorCode.NET_ERROR, afterLogBlock = afterLogBlock)
}

fun <T> TiCloudRTC.logRtcApiErrorAndSendEvent(
    result: HttpBaseResultBean<T>,
    afterLogBlock: (ConvenientErrorContent) -> Unit = { rtcEventListener.onErrorWithLog(it.errorCode, it.errorMessage) },
) {
    // 将接口返回的 code/message 映射为 SDK 错误码
    val mappedCode = when {
        // Branches are tried top to bottom, so the code-plus-message checks must stay above the
        // plain code checks. For example, code 500 with "无可用Gateway" maps to NO_AVAILABLE_GATEWAY,
        // and any other 500 maps to HTTP_REQUEST_500.
        result.code == 400 && result.message == "企业不存在" -> ErrorCode.ENTERPRISE_NOT_EXIST
        result.code == 401 && result.message == "鉴权失败" -> ErrorCode.HTTP_AUTH_FAILED
        result.code == 401 && result.message == "AccessToken版本错误" -> ErrorCode.ACCESS_TOKEN_VERSION_INCORRECT
        result.code == 401 && result.message == "AccessToken与userId不匹配" -> ErrorCode.ACCESS_TOKEN_AND_USER_ID_MISMATCH
        // Nine-digit codes are compared exactly and never hit the 401 or 403 branches. A 401 whose
        // message matches none of the listed texts falls to UNKNOWN_RTC_HTTP_API_ERROR.
        result.code == 401000001 -> ErrorCode.ACCESS_TOKEN_EXPIRED
        result.code == 401000002 -> ErrorCode.RTC_HTTP_API_FREQUENCY_LIMIT_EXCEEDED
        result.code == 401000003 -> ErrorCode.RTC_REGISTER_CONCURRENCY_LIMIT_EXCEEDED
        result.code == 401000004 -> ErrorCode.RTC_CALL_CONCURRENCY_LIMIT_EXCEEDED
        result.code == 403 -> ErrorCode.HTTP_REQUEST_UNAUTHORIZED
        result.code == 403000001 -> ErrorCode.ACCOUNT_DEACTIVATED
        result.code == 403000002 -> ErrorCode.ACCOUNT_CANCELED
        result.code == 404 -> ErrorCode.HTTP_REQUEST_404
        result.code == 500 && result.message == "无可用Gateway" -> ErrorCode.NO_AVAILABLE_GATEWAY
        result.code == 500 -> ErrorCode.HTTP_REQUEST_500
        else -> ErrorCode.UNKNOWN_RTC_HTTP_API_ERROR
    }
    // 未知错误优先使用接口返回的 message
    val mappedMessage = if (mappedCode == ErrorCode.UNKNOWN_RTC_HTTP_API_ERROR) {
        // Only for the unknown code is the server message kept, falling back to the code's
        // description when the message is null or empty; e.g. code 418 with message "x" gives "x".
        result.message.takeUnless { TextUtils.isEmpty(it) } ?: ErrorCode.getErrDsc(mappedCode)
    } else {
        ErrorCode.getErrDsc(mappedCode)
    }
    val (errorCode, errorMessage) = ConvenientErrorContent(mappedCode, mappedMessage)
    convErrorCodeLog(errorCode, afterLogBlock = afterLogBlock)
}
