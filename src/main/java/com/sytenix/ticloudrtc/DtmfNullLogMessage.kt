package com.sytenix.ticloudrtc

/**
 * Lazy warning text for a null DTMF value.
 */
private class DtmfNullLogMessage(private val digits: String?) : () -> String {
    override fun invoke() = "dtmf '${this.digits}' ignored because it was null"
}
