/*
 * Formats one remote user's audio statistics as a multi-line log text when invoked, so the text is
 * built only if the log asks for it.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtcRemoteAudioStatsQoeQualityToString
import com.sytenix.ticloudrtc.constants.rtcRemoteAudioStatsQualityChangedReasonToString
import com.sytenix.ticloudrtc.constants.rtcRemoteAudioStatsQualityToString

import io.agora.rtc.IRtcEngineEventHandler

/**
 * A null stats object is accepted, and every field then prints as null.
 */
class RemoteAudioStatsText(private val stats: IRtcEngineEventHandler.RemoteAudioStats?):()->String {
    /**
     * Each numeric code is shown next to its readable name from the matching lookup in constants,
     * indexed by the possibly null value. trimIndent strips the shared leading spaces. The MOS
     * value is divided by 100, so a raw 430 prints as 4 when the field is an integer.
     */
    override fun invoke(): String =
        """
                        ${stats?.uid} 音频信息(远端音频)    
                        
                        quality: ${stats?.quality} (${rtcRemoteAudioStatsQualityToString[stats?.quality]})
                        networkTransportDelay: ${stats?.networkTransportDelay}ms    (接收端到网络抖动缓冲的网络延迟)
                        jitterBufferDelay: ${stats?.jitterBufferDelay}ms
                        audioLossRate: ${stats?.audioLossRate}%    (统计周期内的远端音频流的丢帧率)
                        numChannels: ${stats?.numChannels}    
                        receivedSampleRate:${stats?.receivedSampleRate}Hz   (统计周期内接收到的远端音频采样率)
                        receivedBitrate:${stats?.receivedBitrate}Kbps    (接收流在统计周期内的平均码率(2秒))
                        totalFrozenTime: ${stats?.totalFrozenTime}ms    (一个统计周期内，音频丢帧率达到 4% 即记为一次音频卡顿)
                        frozenRate: ${stats?.frozenRate}%    (远端用户在加入频道后发生音频卡顿的累计时长占音频总有效时长的百分比)
                        totalActiveTime: ${stats?.totalActiveTime}ms
                        publishDuration: ${stats?.publishDuration}ms
                        qoeQuality: ${stats?.qoeQuality} (${rtcRemoteAudioStatsQoeQualityToString[stats?.qoeQuality]})
                        qualityChangedReason: ${stats?.qualityChangedReason} (${rtcRemoteAudioStatsQualityChangedReasonToString[stats?.qualityChangedReason]})
                        MOS : ${stats?.mosValue?.div(100)}
                    """.trimIndent()
}
