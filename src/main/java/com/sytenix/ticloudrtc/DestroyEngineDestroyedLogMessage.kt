/*
 * Supplies the fixed log text reporting that the engine was destroyed successfully.
 */
package com.sytenix.ticloudrtc

internal object DestroyEngineDestroyedLogMessage : () -> String {
    override fun invoke() = "引擎销毁成功"
}
