/*
 * Builds a log text for the remote-cancel-invite phase from the next engine state and the
 * invitation fields.
 */
package com.sytenix.ticloudrtc

import java.util.HashMap

internal class StartRemoteCancelInvitePhaseLog(
    private val nextEngineState: InnerSdkState,
    private val fields: HashMap<String, String>
) : () -> String {
    override fun invoke(): String {
        // The map prints through HashMap.toString, so the order of the entries is not fixed.
        return """
                start cancel invite phase
                nextEngineState: ${nextEngineState}
                fields: $fields
            """.trimIndent()
    }
}
