/*
 * Mutable holder pairing txQuality and rxQuality network quality integers.
 */
package com.sytenix.ticloudrtc.bean

data class NetworkQualityInfo(var txQuality: Int, var rxQuality: Int)
