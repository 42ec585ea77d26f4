package com.sytenix.ticloudrtc

/**
 * Lazy warning text for digits that are not in the accepted DTMF set.
 */
private class DtmfOutOfRangeLogMessage(private val digits: String?) : () -> String {
    override fun invoke(): String = "dtmf '${this.digits}' ignore because it not in input range"
}
