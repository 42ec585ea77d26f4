/*
 * Builds a log text for the refuse-invite phase from the next engine state and the invitation
 * fields.
 */
package com.sytenix.ticloudrtc

import java.util.HashMap

internal class StartRefuseInvitePhaseLog(
    private val nextEngineState: InnerSdkState,
    private val fields: HashMap<String, String>
) : () -> String {
    override fun invoke(): String {
        return """
                start refuse invite phase
                nextEngineState: ${nextEngineState}
                fields: $fields
            """.trimIndent()
    }
}
