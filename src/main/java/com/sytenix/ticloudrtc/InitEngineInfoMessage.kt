package com.sytenix.ticloudrtc

import android.content.Context

import com.sytenix.ticloudrtc.bean.CreateClientOption

class InitEngineInfoMessage(
    private val context: Context,
    private val option: CreateClientOption,
    private val isShowLog: Boolean,
    private val resultCallback: CreateResultCallback,
    private val isLogToFile: Boolean,
    private val isStartFTMobile: Boolean
) : () -> String {
    override fun invoke(): String {
        // The access token is masked so that it never ends up in the log
        return """
                引擎初始化信息
                context: $context
                rtcEndpoint: ${option.rtcEndpoint}
                enterpriseId: ${option.enterpriseId}
                userId: ${option.userId}
                accessToken: ${if (option.accessToken.isNullOrEmpty()) "" else "******"}
                advancedParams: ${option.advancedParams}
                isDebug: $isShowLog (isForce: false)
                callerNumber: ${option.callerNumber}
                resultCallback: $resultCallback
                isLogToFile: $isLogToFile (isForce: false)
                isStartFTMobile: $isStartFTMobile (isForce: false)
                isShowCallingNotification: ${option.isShowCallingNotification} (isForce: false)
            """.trimIndent()
    }
}
