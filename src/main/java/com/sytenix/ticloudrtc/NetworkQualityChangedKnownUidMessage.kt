/*
 * Formats only when invoked; uid 7 with tx 1 and rx 2 gives uid(7) 网络质量变动 txQuality(1)
 * rxQuality(2).
 */
package com.sytenix.ticloudrtc

/**
 * Logs the uid with its send and receive quality codes.
 */
internal class NetworkQualityChangedKnownUidMessage(
    private val uid: Int,
    private val txQuality: Int,
    private val rxQuality: Int,
) : () -> String{
    override fun invoke() = "uid($uid) 网络质量变动 txQuality($txQuality) rxQuality($rxQuality)"

}
