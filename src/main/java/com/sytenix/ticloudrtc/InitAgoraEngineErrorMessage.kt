package com.sytenix.ticloudrtc

class InitAgoraEngineErrorMessage(private val exception: IllegalArgumentException) : () -> String {
    override fun invoke(): String {
        return exception.message ?: ""
    }
}
