/*
 * Fixed log text: a network interruption was detected during a call.
 */
package com.sytenix.ticloudrtc

internal object NetworkInterruptedDuringCallMessage : () -> String {
    override fun invoke() = "在通话中检测到网络中断"
}
