/*
 * Shared empty default configs, created once, that callers use instead of null before real configs
 * exist.
 */
package com.sytenix.ticloudrtc.bean

import com.sytenix.ticloudrtc.constants.CallScene

/**默认的设备和用户数据相关的配置(防空指针)*/
internal val DefaultEnvironmentConfig = EnvironmentConfig()


internal val DefaultRtcSdkEngineConfig = RtcSdkEngineConfig("", "", "", "")

/**默认的号码和场景配置(防空指针)*/
internal val DefaultRtcSdkBusinessConfig = RtcSdkBusinessConfig("", "", null, "", CallScene.CallerScene.value)
