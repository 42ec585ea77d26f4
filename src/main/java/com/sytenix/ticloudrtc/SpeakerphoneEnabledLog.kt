package com.sytenix.ticloudrtc

object SpeakerphoneEnabledLog : () -> String {
    override fun invoke(): String = "invoking isSpeakerphoneEnabled"
}
