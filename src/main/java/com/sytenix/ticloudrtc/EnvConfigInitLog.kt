package com.sytenix.ticloudrtc

object EnvConfigInitLog : () -> String {
    override fun invoke(): String {
        return """
                environment: 
                device id: ${TiCloudRTC.environmentConfig.deviceId}
                bundle id: ${TiCloudRTC.environmentConfig.bundleId}
                sdk version: ${TiCloudRTC.version}
                os version: ${TiCloudRTC.environmentConfig.osVersion}
                vendor: ${TiCloudRTC.environmentConfig.vendor}
                model: ${TiCloudRTC.environmentConfig.model}
            """.trimIndent()
    }
}
