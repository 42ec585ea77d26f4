/*
 * Adapts two function values to the RTM ResultCallback interface, forwarding each result unchanged
 * to its matching block.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

private class CancelLocalInvitationResultCallback(
    private val onSuccessBlock: (Void?) -> Unit,
    private val onFailure: (ErrorInfo?) -> Unit
) : ResultCallback<Void?> {
    override fun onSuccess(msg: Void?) {
        onSuccessBlock(msg)
    }

    override fun onFailure(errInfo: ErrorInfo?) {
        // Calls the stored constructor property, not this method, so there is no recursion.
        onFailure.invoke(errInfo)
    }
}
