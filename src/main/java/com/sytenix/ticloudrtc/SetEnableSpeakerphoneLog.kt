/*
 * Supplies the fixed log message for a setEnableSpeakerphone call.
 */
package com.sytenix.ticloudrtc

internal object SetEnableSpeakerphoneLog : () -> String {
    override fun invoke(): String {
        return "invoking setEnableSpeakerphone"
    }
}
