package com.sytenix.ticloudrtc

/**
 * Lazy log text that records every DTMF request, including a null digits value.
 */
private class DtmfDetailLogMessage(private val digits: String?) : () -> String {
    override fun invoke() = "dtmf detail:" + this.digits
}
