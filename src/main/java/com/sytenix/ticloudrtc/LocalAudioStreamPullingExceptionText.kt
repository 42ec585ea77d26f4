/*
 * Formats an exception from the local audio stream pulling task, using only its message.
 */
package com.sytenix.ticloudrtc

internal class LocalAudioStreamPullingExceptionText(private val ex: Exception) : () -> String {
    override fun invoke(): String {
        return "LocalAudioStreamPullingTask Exception: ${ex.message}"
    }
}
