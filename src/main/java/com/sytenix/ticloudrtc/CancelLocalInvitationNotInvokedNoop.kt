/*
 * Implements () -> Unit directly, so it passes wherever such a lambda fits.
 */
package com.sytenix.ticloudrtc

/**
 * No-op callback for a cancel-local-invitation step; invoking it has no effect and returns Unit.
 */
internal object CancelLocalInvitationNotInvokedNoop : () -> Unit {
    override operator fun invoke() {}
}
