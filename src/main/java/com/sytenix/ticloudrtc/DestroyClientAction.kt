/*
 * Logs the request, then starts SDK teardown through TiCloudRTCImpl.destroy, tagging the reason as
 * InvokeDestroyClient and passing the optional result callback along.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

internal class DestroyClientAction(
    private val resultCallback: DestroyResultCallback?
) : () -> Unit {
    override fun invoke() {
        sdkLog { "invoking destroyClient" }
        TiCloudRTCImpl.destroy(
            TiCloudRTCImpl.DestroyReason.InvokeDestroyClient,
            resultCallback
        )
    }
}
