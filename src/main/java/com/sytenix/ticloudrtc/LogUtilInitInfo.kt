package com.sytenix.ticloudrtc

class LogUtilInitInfo(
    private val isShowLog: Boolean,
    private val isLogToFile: Boolean,
    private val isStartFTMobile: Boolean
) : () -> String {
    override fun invoke(): String {
        return """
                init log util
                global log tag：TiCloudRTC
                log to logcat ：$isShowLog
                log to file ：$isLogToFile
                is start FTMobile : $isStartFTMobile
            """.trimIndent()
    }
}
