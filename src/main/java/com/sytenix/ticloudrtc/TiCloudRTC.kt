/*
 * Declares the client surface for calls, audio routing and teardown, and tracks the engine state
 * so that every assignment of innerSdkState also records the value it replaced. Client creation
 * goes through the companion, which hands off to TiCloudRTCImpl, and the companion also holds the
 * process-wide engine, business and environment configs. InnerSdkState lists the states as
 * singleton objects with a readable name.
 */
package com.sytenix.ticloudrtc

import android.content.Context
import com.sytenix.ticloudrtc.bean.CallOption
import com.sytenix.ticloudrtc.bean.CreateClientOption
import com.sytenix.ticloudrtc.bean.DefaultEnvironmentConfig
import com.sytenix.ticloudrtc.bean.DefaultRtcSdkBusinessConfig
import com.sytenix.ticloudrtc.bean.DefaultRtcSdkEngineConfig

/**
 * TiCloud RTC 客户端：[createClient] 创建（注册、登录 RTM）后，通过实例外呼、接听、挂断。
 */
abstract class TiCloudRTC {

    /** 业务事件回调 */
    var rtcEventListener: TiCloudRTCEventListener = DefaultTiCloudRTCEventListener()

    /** 上一个引擎状态，每次设置 [innerSdkState] 时记录 */
    var lastInnerSdkState: InnerSdkState = InnerSdkState.EngineUninitialized
        /**
         * The private setter leaves the innerSdkState setter as the only writer, so the pair
         * always holds the previous and current states.
         */
        private set

    /** 引擎内部状态 */
    var innerSdkState: InnerSdkState = InnerSdkState.EngineUninitialized
        set(value) {
            // The old value is saved before it is overwritten; going from EngineCreated to
            // EngineCalling leaves lastInnerSdkState at EngineCreated, and reassigning the same
            // state makes both equal.
            lastInnerSdkState = field
            field = value
        }

    /** 打印引擎运行状态 */
    abstract fun printEngineRunningStatus(needPrintThreadStack: Boolean = false)

    /** 设置事件回调，传 null 时使用默认回调 */
    abstract fun setEventListener(eventListener: TiCloudRTCEventListener?)

    /** 外呼 */
    abstract fun call(callOption: CallOption)

    /** 接听来电 */
    abstract fun acceptCall()

    /** 拒接来电 */
    abstract fun refuseCall()

    /** 发送 DTMF */
    abstract fun dtmf(digits: String)

    /** 更新 accessToken */
    abstract fun renewAccessToken(accessToken: String)

    /** 挂断 */
    abstract fun hangup()

    /** 销毁客户端 */
    abstract fun destroyClient(resultCallback: DestroyResultCallback?)

    abstract fun setEnableSpeakerphone(isEnable: Boolean)

    abstract fun setEnableLocalAudio(isEnable: Boolean)

    abstract fun isSpeakerphoneEnabled(): Boolean

    companion object {
        /** SDK 版本 */
        const val version = VersionInfo.SDK_VERSION_NAME

        /**
         * These companion vars are shared by every client instance and start from the default
         * config objects.
         */
        internal var engineConfig = DefaultRtcSdkEngineConfig

        internal var businessConfig = DefaultRtcSdkBusinessConfig

        internal var environmentConfig = DefaultEnvironmentConfig

        /**
         * 创建客户端：校验参数、注册 SDK、登录 RTM，结果通过 [resultCallback] 返回。
         */
        @JvmStatic
        fun createClient(context: Context, createClientOption: CreateClientOption?, resultCallback: CreateResultCallback?) {
            TiCloudRTCImpl.initEngine(context, createClientOption, resultCallback)
        }
    }
}

/**
 * 引擎内部状态，每个状态也用作同步锁。
 */
sealed class InnerSdkState {
    object EngineUninitialized : InnerSdkState()
    object EngineCreating : InnerSdkState()
    object EngineCreated : InnerSdkState()
    object EngineDestroying : InnerSdkState()
    object EngineLocalInviting : InnerSdkState()
    object EngineLocalInviteCanceling : InnerSdkState()
    object EngineCalling : InnerSdkState()
    object EngineHangingUp : InnerSdkState()
    object EngineRemoteInviting : InnerSdkState()
    object EngineAcceptingRemoteInvite : InnerSdkState()
    object EngineRefusingRemoteInvite : InnerSdkState()
    object EngineRemoteInviteCanceling : InnerSdkState()

    /**
     * Reads the runtime class name, so EngineCalling yields "EngineCalling"; the extension
     * property below exposes the same value as simpleName.
     */
    fun getSimpleName(): String = javaClass.simpleName
}

val InnerSdkState.simpleName: String
    get() = getSimpleName()
