/*
 * Gives the same text as EngineStateDetailText: the current inner SDK state name.
 */
package com.sytenix.ticloudrtc

internal object EngineStateLogText: () -> String {
    override fun invoke(): String {
        return "current engine state: ${TiCloudRTCImpl.innerSdkState.getSimpleName()}"
    }
}
