/*
 * Builds a log message, evaluated only when invoked, stating how many milliseconds local voice has
 * failed to send.
 */
package com.sytenix.ticloudrtc

internal class AudioSendStallMessage(
    private val currentTimeMillis: Long,
    private val listener: TiCloudRTCImpl.CustomRtcEventListener
) : () -> String {
    /**
     * The gap is currentTimeMillis minus the listener's zero-bitrate timestamp, read at invoke
     * time; for example, 9000 minus 4000 gives 5000.
     */
    override fun invoke() =
        "检测到长达 ${currentTimeMillis - listener.lastLocalAudioBitrateEqualZeroTimestamp} 毫秒未成功发送本地语音流"

}
