/*
 * Builds log text for the cancel-invitation phase. A missing invitation prints as "null". The
 * completion block appears only through the lambda's toString and is never run.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.LocalInvitation

internal class CancelLocalInvitationStateLog(
    private val localInvitation: LocalInvitation?,
    private val onCompleteBlock: () -> Unit
) : () -> String {
    override fun invoke(): String {
        return """
                startCancelLocalInvitationPhase
                localInvitation: $localInvitation
                onCompletedBlock: $onCompleteBlock
            """.trimIndent()
    }
}
