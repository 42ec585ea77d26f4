/*
 * Supplies the fixed log text for an interrupted local audio stream pulling task.
 */
package com.sytenix.ticloudrtc

internal object LocalAudioStreamPullingInterruptedText: () -> String {
    override fun invoke(): String {
        return "LocalAudioStreamPullingTask Interrupted"
    }
}
