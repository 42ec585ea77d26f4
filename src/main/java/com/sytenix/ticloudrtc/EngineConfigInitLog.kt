package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.bean.RtcSdkEngineConfig

internal class EngineConfigInitLog(private val config: RtcSdkEngineConfig) : () -> String {
    override fun invoke(): String = "引擎配置初始化：$config"
}
