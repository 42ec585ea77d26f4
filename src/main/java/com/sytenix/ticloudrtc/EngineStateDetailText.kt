/*
 * Formats the name of TiCloudRTCImpl's inner SDK state, read fresh on each invocation.
 */
package com.sytenix.ticloudrtc

internal object EngineStateDetailText: () -> String {
    override fun invoke(): String {
        return "current engine state: ${TiCloudRTCImpl.innerSdkState.getSimpleName()}"
    }
}
