/*
 * Sends each SDK log message to local output through TLogUtils and to background upload through
 * CloudCareTool, choosing the method by LogLevel. sdkErrorLog builds a multi-line error text and
 * runs caller hooks before and after logging it. convErrorCodeLog looks up the description for an
 * ErrorCode and passes it to sdkErrorLog.
 */
package com.sytenix.ticloudrtc.utils

import com.sytenix.ticloudrtc.constants.ErrorCode

/**
 * 打印相关与上传
 */
fun printLog(logTag: String, logLevel: LogLevel, logContent: String) {
    // Each of V, D, I, W and E maps to the TLogUtils method of the same name; any other LogLevel
    // subtype prints nothing locally.
    when (logLevel) {
        is LogLevel.V -> TLogUtils.v(logTag, logContent)
        is LogLevel.D -> TLogUtils.d(logTag, logContent)
        is LogLevel.I -> TLogUtils.i(logTag, logContent)
        is LogLevel.W -> TLogUtils.w(logTag, logContent)
        is LogLevel.E -> TLogUtils.e(logTag, logContent)
        else -> {}
    }
    // This runs after the local print on every call, so each message reaches both outputs.
    uploadLog(logLevel, logContent)
}

fun uploadLog(logLevel: LogLevel, logContent: String) {
    // Levels other than V, D, I, W and E are not uploaded.
    when (logLevel) {
        is LogLevel.V -> CloudCareTool.logBackgroundVerbose(logContent)
        is LogLevel.D -> CloudCareTool.logBackgroundDebug(logContent)
        is LogLevel.I -> CloudCareTool.logBackgroundInfo(logContent)
        is LogLevel.W -> CloudCareTool.logBackgroundWarning(logContent)
        is LogLevel.E -> CloudCareTool.logBackgroundError(logContent)
        else -> {}
    }
}

/**
 * error日志的打印
 * @param briefInformation 简要说明
 * @param errorCode 错误码
 * @param errorMessage 错误信息
 * @param extErrorMessage 具体的错误提示信息
 * @param beforeLogBlock 根据内置的便捷类进行打印日志前的具体操作
 * @param afterLogBlock 根据内置的便捷类进行打印日志后的具体操作
 */
fun sdkErrorLog(
    logTag: String = TLogUtils.sGlobalTag,
    logLevel: LogLevel = LogLevel.D,
    briefInformation: String = "",
    errorCode: Int,
    errorMessage: String,
    extErrorMessage: String = "",
    beforeLogBlock: (ConvenientErrorContent) -> Unit = {},
    afterLogBlock: (ConvenientErrorContent) -> Unit = {}
) {
    // trimIndent drops the blank first and last lines; with an empty briefInformation the text
    // still starts with an empty line.
    val errorLogContent = """
        $briefInformation
        errorCode: $errorCode
        errorMessage: $errorMessage
        extErrorMessage: $extErrorMessage
    """.trimIndent()
    val convenientErrorContent = ConvenientErrorContent(errorCode, errorMessage)
    // The before hook runs before printing and the after hook runs after it; both get only the
    // code and message, not extErrorMessage.
    beforeLogBlock.invoke(convenientErrorContent)
    printLog(logTag, logLevel, errorLogContent)
    afterLogBlock.invoke(convenientErrorContent)
}

fun sdkLog(
    logTag: String = TLogUtils.sGlobalTag,
    level: LogLevel = LogLevel.I,
    message: () -> String = { "" },
) {
    // The message lambda is called on every call, because printLog does no filtering by level.
    printLog(logTag, level, message())
}

fun convErrorCodeLog(
    errorCode: Int,
    errorDetail: String? = null,
    extErrorMessage: String?= null,
    beforeLogBlock: (ConvenientErrorContent) -> Unit = {},
    afterLogBlock: (ConvenientErrorContent) -> Unit = {}
) {
    // For example, errorDetail "timeout" gives the ErrorCode description followed by
    // "----timeout".
    val errorDsc = if (errorDetail == null) {
        ErrorCode.getErrDsc(errorCode)
    } else {
        "${ErrorCode.getErrDsc(errorCode)}----${errorDetail}"
    }
    // No tag or level is passed, so the global tag and level D are used.
    sdkErrorLog(
        errorCode = errorCode,
        errorMessage = errorDsc,
        extErrorMessage = extErrorMessage ?: "",
        beforeLogBlock = beforeLogBlock,
        afterLogBlock = afterLogBlock,
    )
}
