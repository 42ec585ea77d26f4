/*
 * Adapts two lambdas to the RTM ResultCallback interface, passing each result or error to the
 * matching block.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

internal class HangUpResultCallback(
    private val onSuccessBlock: (Void?) -> Unit,
    private val onFailure: (ErrorInfo?) -> Unit
) : ResultCallback<Void> {
    override fun onSuccess(result: Void?) {
        onSuccessBlock.invoke(result)
    }

    override fun onFailure(errInfo: ErrorInfo?) {
        // Here onFailure refers to the constructor property, not this method, so the call does not
        // recurse.
        onFailure.invoke(errInfo)
    }
}
