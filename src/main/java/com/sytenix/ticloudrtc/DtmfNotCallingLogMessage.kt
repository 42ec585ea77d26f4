package com.sytenix.ticloudrtc

/**
 * Lazy warning text for DTMF sent outside a call.
 */
private class DtmfNotCallingLogMessage(private val digits: String?) : () -> String {
    override fun invoke() = "dtmf '${this.digits}' ignored because engine not in calling state"
}
