/*
 * Captures the three values at construction and builds a fresh string on every invoke, so repeated
 * calls repeat the formatting.
 */
package com.sytenix.ticloudrtc

/**
 * Same text as NetworkQualityChangedKnownUidMessage; the two types tell apart the call sites.
 */
internal class NetworkQualityChangedNewUidMessage(
    private val uid: Int,
    private val txQuality: Int,
    private val rxQuality: Int,
) : () -> String{
    override fun invoke() = "uid($uid) 网络质量变动 txQuality($txQuality) rxQuality($rxQuality)"

}
