/*
 * Supplies the warning logged when setEnableSpeakerphone is called outside the calling state.
 */
package com.sytenix.ticloudrtc

internal object SpeakerphoneCallStateWarning : () -> String {
    override fun invoke(): String {
        return "当前未处于通话中状态，setEnableSpeakerphone 调用无效"
    }
}
