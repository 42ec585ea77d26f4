/*
 * Lazily formats Agora local audio statistics, headed by the local Agora uid, for logging.
 */
package com.sytenix.ticloudrtc

import io.agora.rtc.IRtcEngineEventHandler

internal class LocalAudioStatsMessage(
    private val stats: IRtcEngineEventHandler.LocalAudioStats?
) : () -> String {
    /**
     * The uid is read from engineConfig when the message is invoked.
     */
    override fun invoke() = """
                        ${TiCloudRTC.engineConfig.agoraUid} 音频信息(本地音频)
                        
                        numChannels: ${stats?.numChannels}   
                        sentSampleRate:${stats?.sentSampleRate}Hz   
                        sentBitrate:${stats?.sentBitrate}Kbps   
                        txPacketLossRate:${stats?.txPacketLossRate}%
                    """.trimIndent()

}
