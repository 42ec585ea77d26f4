/*
 * TiCloud network-phone channel: holds a NetPhoneUtils.ChannelConfig plus an endpoint and an
 * enterprise id, and hands every call to TiCloudChannelActivity together with the caller's result
 * callback. The companion builds channels through createDefault, and register passes the built
 * instance to NetPhoneUtils.registerChannel.
 */
package com.zalravo.cargo_owner.utils.netphone

import android.app.Activity
import com.zalravo.cargo_owner.R

/**
 * 网络电话渠道：TiCloud。
 *
 * [call] 被触发时进入 [TiCloudChannelActivity] 完成呼叫。
 */
class TiCloudChannel(
    override val config: NetPhoneUtils.ChannelConfig,
    /** TiCloud endpoint 地址 */
    internal val endpoint: String = DEFAULT_ENDPOINT,
    /** 企业号 */
    internal val enterpriseId: String = DEFAULT_ENTERPRISE_ID,
) : NetPhoneUtils.NetPhoneChannel {

    override val name: String = "TiCloud"

    override fun call(activity: Activity, effective: NetPhoneUtils.EffectiveCall, result: (Boolean, String?) -> Unit) {
        // Passes this instance, which carries endpoint and enterpriseId, along with the unchanged
        // result callback; call does nothing else.
        TiCloudChannelActivity.start(activity, this, effective, result)
    }

    companion object {
        const val DEFAULT_ENDPOINT = "https://rtc-api-sh.clink.cn"
        const val DEFAULT_ENTERPRISE_ID = "YOUR_ENTERPRISE_ID"

        /** 调用类型：用户端拨打服务端 */
        const val CALL_TYPE_USER_TO_SERVICE = 1

        /** 服务热线号码 */
        const val SERVICE_HOTLINE_TEL = "01000000000"

        /**
         * 注册 TiCloud 渠道，参数均可选，不传用默认值。
         */
        @JvmStatic
        @JvmOverloads
        fun register(
            serviceNumber: String = "",
            endpoint: String = DEFAULT_ENDPOINT,
            enterpriseId: String = DEFAULT_ENTERPRISE_ID,
            guestPhone: String = "",
            iconRes: Int = R.drawable.intenet_call,
            receiver: String = "",
        ) {
            // Each call builds a new instance; any omitted argument falls back to its default, so
            // serviceNumber, guestPhone and receiver become empty strings.
            NetPhoneUtils.registerChannel(createDefault(serviceNumber, endpoint, enterpriseId, guestPhone, iconRes, receiver))
        }

        /**
         * Unlike register, serviceNumber has no default here, and the config's first argument is
         * always an empty string.
         */
        @JvmStatic
        @JvmOverloads
        fun createDefault(
            serviceNumber: String,
            endpoint: String = DEFAULT_ENDPOINT,
            enterpriseId: String = DEFAULT_ENTERPRISE_ID,
            guestPhone: String = "",
            iconRes: Int = R.drawable.intenet_call,
            receiver: String = "",
        ): TiCloudChannel = TiCloudChannel(
            NetPhoneUtils.ChannelConfig(
                "",
                serviceNumber,
                guestPhone,
                iconRes,
                receiver,
            ),
            endpoint,
            enterpriseId,
        )
    }
}
