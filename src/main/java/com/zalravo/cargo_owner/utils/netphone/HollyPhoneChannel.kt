/*
 * Connects the net-phone channel interface to the Holly phone manager. The companion builds a
 * channel config from fixed account, service and guest numbers plus a caller-chosen icon and
 * receiver, and can register that channel with NetPhoneUtils. When dispatched, call checks the
 * service number, builds a string payload and passes it to the manager, reporting the outcome
 * through the result callback.
 */
package com.zalravo.cargo_owner.utils.netphone

import android.app.Activity

import com.caltavex.pjsipsdk_o.utils.HollyPhoneManager2
import com.zalravo.cargo_owner.R

/**
 * Holly 网络电话通道实现。
 *
 * - name 固定为 "HollyPhone"。
 */
class HollyPhoneChannel(
    override val config: NetPhoneUtils.ChannelConfig
) : NetPhoneUtils.NetPhoneChannel {
    override val name: String = "HollyPhone"

    private fun manager(activity: Activity): HollyPhoneManager2 =
        HollyPhoneManager2.getInstance(activity.application)

    companion object {

        private const val ACCOUNT = "YOUR_HOLLY_ACCOUNT"
        private const val SERVICE_NUMBER = "9500000123"
        private const val GUEST_PHONE = "05270000000" // 用户未设置手机号时的占位
        private const val DEFAULT_RECEIVER = "com.zalravo.cargo_owner.home.onlinecall.MyBroadcastReceiver"

        /**
         * 构造一个使用默认参数的 Holly 通道。业务方仅需要提供 icon 与 receiver（若与默认不同）。
         */
        @JvmStatic
        @JvmOverloads
        fun createDefault(
            iconRes: Int = R.drawable.intenet_call,
            receiver: String = DEFAULT_RECEIVER
        ): HollyPhoneChannel = HollyPhoneChannel(
            NetPhoneUtils.ChannelConfig(
                account = ACCOUNT,
                serviceNumber = SERVICE_NUMBER,
                guestPhone = GUEST_PHONE,
                iconRes = iconRes,
                receiver = receiver
            )
        )

        /**
         * 构造默认 Holly 通道并交给 [NetPhoneUtils.registerChannel]。
         */
        @JvmStatic
        @JvmOverloads
        fun register(
            iconRes: Int = R.drawable.intenet_call,
            receiver: String = DEFAULT_RECEIVER
        ) {
            NetPhoneUtils.registerChannel(createDefault(iconRes, receiver))
        }
    }
    override fun call(activity: Activity, effective: NetPhoneUtils.EffectiveCall, result: (Boolean, String?) -> Unit) {
        val svc = config.serviceNumber
        // A service number that is empty or only spaces fails here, before any manager is
        // obtained.
        if (svc.isBlank()) {
            result(false, "Holly 通道未配置生效服务号(ChannelConfig.serviceNumber), 无法拨号")
            return
        }
        // If phoneNum is null, "" or "  ", the payload falls back to guestPhone. For example, a
        // user without a phone number is dialed as guestPhone.
        val payload = mapOf(
            "account" to config.account,
            "serviceNumber" to svc,
            "phoneNum" to (effective.phoneNum.takeIf { !it.isNullOrBlank() } ?: config.guestPhone)
        )
        // success only means callServiceNumber returned without throwing. Any exception becomes
        // result(false, e.message), and that message may be null.
        try {
            manager(activity).callServiceNumber(payload, config.iconRes, config.receiver)
            result(true, null)
        } catch (e: Exception) {
            result(false, e.message)
        }
    }
}
