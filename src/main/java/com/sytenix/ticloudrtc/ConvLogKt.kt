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
    convErrorCodeLog(10000, afterLogBlock = afterLogBlock)
}

fun TiCloudRTC.logSdkOnInitializingOrDestroyingAndSendEvent(
    afterLogBlock: (ConvenientErrorContent) -> Unit = { rtcEventListener.onErrorWithLog(it.errorCode, it.errorMessage) },
) {
    convErrorCodeLog(10003, afterLogBlock = afterLogBlock)
}

fun TiCloudRTC.logNetErrorAndSendEvent(
    errorDetail: String?,
    afterLogBlock: (ConvenientErrorContent) -> Unit = { rtcEventListener.onErrorWithLog(it.errorCode, it.errorMessage) },
) {
    // errorDetail is not passed on; every network failure logs code 10001.
    convErrorCodeLog(10001, afterLogBlock = afterLogBlock)
}

fun <T> TiCloudRTC.logRtcApiErrorAndSendEvent(
    result: HttpBaseResultBean<T>,
    afterLogBlock: (ConvenientErrorContent) -> Unit = { rtcEventListener.onErrorWithLog(it.errorCode, it.errorMessage) },
) {
    // 将接口返回的 code/message 映射为 SDK 错误码
    val mappedCode = when {
        // Some codes map differently depending on the exact message text, so those
        // message-specific branches must stay above the bare code checks for 403 and 500.
        result.code == 400 && result.message == "企业不存在" -> 40007
        result.code == 401 && result.message == "鉴权失败" -> 11000
        result.code == 401 && result.message == "AccessToken版本错误" -> 11003
        result.code == 401 && result.message == "AccessToken与userId不匹配" -> 11007
        result.code == 401000001 -> 11001
        result.code == 401000002 -> 40002
        result.code == 401000003 -> 40003
        result.code == 401000004 -> 40004
        result.code == 403 -> 11004
        result.code == 403000001 -> 40005
        result.code == 403000002 -> 40006
        result.code == 404 -> 11005
        // Must precede the plain 500 branch, which would otherwise swallow this case.
        result.code == 500 && result.message == "无可用Gateway" -> 40008
        result.code == 500 -> 40000
        else -> 49999
    }
    // 未知错误优先使用接口返回的 message
    val mappedMessage = if (mappedCode == 49999) {
        // For unmapped codes the server message is kept when present, else the catalogue
        // description for 49999.
        result.message.takeUnless { TextUtils.isEmpty(it) } ?: ErrorCode.getErrDsc(mappedCode)
    } else {
        ErrorCode.getErrDsc(mappedCode)
    }
    // The mapped message is destructured here but only errorCode is passed to convErrorCodeLog.
    val (errorCode, errorMessage) = ConvenientErrorContent(mappedCode, mappedMessage)
    convErrorCodeLog(errorCode, afterLogBlock = afterLogBlock)
}
