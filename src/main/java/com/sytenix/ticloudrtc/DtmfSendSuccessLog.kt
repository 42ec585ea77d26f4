/*
 * Supplies the fixed log message for a successful DTMF message send.
 */
package com.sytenix.ticloudrtc

internal object DtmfSendSuccessLog : () -> String {
    override fun invoke(): String {
        return "dtmf rtm message send success"
    }
}
