/*
 * Supplies the fixed log text stating that call parameters were cleared.
 */
package com.sytenix.ticloudrtc

internal object ClearBusinessParamsLogMessage : () -> String {
    override fun invoke() = "已清除通话参数"
}
