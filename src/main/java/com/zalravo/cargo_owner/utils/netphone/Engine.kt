/*
 * Checks connectivity before handing the call to the chosen channel, so an offline device gets a
 * failure callback and never reaches the channel's call method.
 */
package com.zalravo.cargo_owner.utils.netphone

import android.app.Activity

import com.calvidor.lib.utils.UtilTool

/**
 * 调度引擎：使用当前通道发起拨打；附带网络状态判断。
 * 未传入 result 时使用空回调。
 */
internal object Engine {

    fun dispatch(
        activity: Activity,
        ch: NetPhoneUtils.NetPhoneChannel,
        effective: NetPhoneUtils.EffectiveCall,
        result: ((Boolean, String?) -> Unit)?
    ) {
        val cb = result ?: { _, _ -> }
        if (!UtilTool.isConnect(activity)) {
            cb(false, "网络异常")
            return
        }
        ch.call(activity, effective, cb)
    }
}
