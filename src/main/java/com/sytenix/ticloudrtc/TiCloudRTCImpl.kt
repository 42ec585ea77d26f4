/*
 * Implements the calling SDK as one process-wide object that ties an Agora RTM client, used for
 * signalling with a gateway peer, to an Agora RTC engine that carries the audio. initEngine
 * validates options, stores the environment and engine config, and registers over HTTP. An
 * outgoing call sends an RTM local invitation with a JSON description of the call, and the
 * gateway's acceptance leads joinChannel into the RTC room. Incoming calls arrive as remote
 * invitations and are parsed into businessConfig. Every transition is guarded by innerSdkState:
 * the phase methods set an intermediate state, clear invitations, timers, the pulling thread and
 * business fields, then settle on a final state before notifying rtcEventListener. The RTC and RTM
 * listener classes below feed network, audio and HANGUP/ANSWER events back into these phases, and
 * destroy tears everything down in a fixed order.
 */
package com.sytenix.ticloudrtc

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.sytenix.ticloudrtc.bean.CallOption
import com.sytenix.ticloudrtc.bean.CreateClientOption
import com.sytenix.ticloudrtc.bean.EnvironmentConfig
import com.sytenix.ticloudrtc.bean.HttpGetTokenParams
import com.sytenix.ticloudrtc.bean.HttpRegisterParams
import com.sytenix.ticloudrtc.bean.NetworkQualityInfo
import com.sytenix.ticloudrtc.bean.RtcSdkBusinessConfig
import com.sytenix.ticloudrtc.bean.RtcSdkEngineConfig
import com.sytenix.ticloudrtc.bean.RtmAnswerMessage
import com.sytenix.ticloudrtc.bean.RtmBaseMessage
import com.sytenix.ticloudrtc.bean.RtmCallMessage
import com.sytenix.ticloudrtc.bean.RtmDtmfMessage
import com.sytenix.ticloudrtc.bean.RtmHangupMessage
import com.sytenix.ticloudrtc.bean.RtmReconnectedMessage
import com.sytenix.ticloudrtc.bean.RtmRemoteInviteMessage
import com.sytenix.ticloudrtc.constants.CallScene
import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.http.HttpApiManager
import com.sytenix.ticloudrtc.services.RtcCallNotificationService
import com.sytenix.ticloudrtc.utils.CloudCareTool
import com.sytenix.ticloudrtc.utils.LogLevel.D
import com.sytenix.ticloudrtc.utils.LogLevel.E
import com.sytenix.ticloudrtc.utils.LogLevel.W
import com.sytenix.ticloudrtc.utils.TLogUtils
import com.sytenix.ticloudrtc.utils.checkCreateParams
import com.sytenix.ticloudrtc.utils.convErrorCodeLog
import com.sytenix.ticloudrtc.utils.genNotNullRequestUniqueId
import com.sytenix.ticloudrtc.utils.genRequestUniqueId
import com.sytenix.ticloudrtc.utils.gson
import com.sytenix.ticloudrtc.utils.printThreadInfoAndLock
import com.sytenix.ticloudrtc.utils.sdkLog
import com.sytenix.ticloudrtc.utils.toJson
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions
import org.json.JSONException
import com.google.gson.JsonParseException
import kotlin.jvm.internal.Ref
import java.nio.ByteBuffer
import java.util.Timer
import java.util.UUID
import kotlin.concurrent.thread

/**
 * All SDK state lives in fields of this single JVM object, so repeated initEngine or destroy calls
 * see what earlier calls left behind. The nested listener classes read and write these fields
 * directly instead of receiving them as arguments.
 */
object TiCloudRTCImpl : TiCloudRTC() {
    @JvmStatic
    var context: Context? = null

    @JvmStatic
    var rtcEngine: RtcEngine? = null

    @JvmStatic
    var rtmClient: RtmClient? = null

    @JvmStatic
    var localInvitation: LocalInvitation? = null

    @JvmStatic
    var remoteInvitation: RemoteInvitation? = null

    /**
     * Thread running LocalAudioStreamPullingTask. onUserJoined starts one only while this is null,
     * and removePullingTask clears it after joining.
     */
    internal var pullingTask: Thread? = null

    // ---------------------------------------------------------
    // 1. 无锁工具方法 
    // ---------------------------------------------------------

    override fun printEngineRunningStatus(needPrintThreadStack: Boolean) {
        // The full stack of the current thread is built as one newline-joined string every time.
        // needPrintThreadStack is handed to the log message, which decides whether that text is
        // used.
        val currentThread = Thread.currentThread()
        val stackStr = currentThread.stackTrace.joinToString("\n")
        sdkLog(level = D, message = EngineRunningStatusMessage(currentThread, needPrintThreadStack, stackStr))
    }

    override fun setEventListener(eventListener: TiCloudRTCEventListener?) {
        sdkLog(message = SetEventListenerLog(eventListener))
        printEngineRunningStatus(true)
        // A null listener is replaced by DefaultTiCloudRTCEventListener, so the rest of this
        // object calls rtcEventListener without null checks.
        this.rtcEventListener = eventListener ?: DefaultTiCloudRTCEventListener()
    }

    fun removeUserFieldCharacter(userField: String): String {
        // All whitespace is stripped first, whatever patterns are configured. For example, "a b#c"
        // becomes "ab#c" before any pattern is tried.
        var str: String = userField.replace("\\s".toRegex(), "")
        val baseInfo = ArrayList<String>()
        for (subStr in engineConfig.removeUserFieldSc) {
            val regex = subStr.toRegex()
            // Each entry of removeUserFieldSc is treated as a regex. A matching entry is recorded
            // with one leading backslash removed and all its matches are deleted, so the regex \#
            // is reported as "#" and turns "ab#c" into "abc".
            if (regex.containsMatchIn(str)) {
                baseInfo.add(subStr.removePrefix("\\"))
                str = str.replace(regex, "")
            }
        }
        sdkLog(level = D, message = RemoveUserFieldCharacterMessage(baseInfo, userField, Ref.ObjectRef<String>().also { it.element = str }))
        // The listener hears about the change only when at least one pattern matched, and it gets
        // both the original and the cleaned value. The cleaned string is returned in either case.
        if (baseInfo.isNotEmpty()) {
            rtcEventListener.onUserFieldModifiedByConfigWithLog(baseInfo, userField, str)
        }
        return str
    }

    // ---------------------------------------------------------
    // 2. 拨打电话
    // ---------------------------------------------------------

    override fun call(callOption: CallOption) = printThreadInfoAndLock(this, CallAction(callOption))

    /**
     * Returns false only after starting the call-failure phase, so a caller just has to stop on
     * false. The type must be one of the two CallScene values, and caller-scene calls also need a
     * non-empty tel. Agent-scene numbers are checked later in startRtcCall.
     */
    fun checkCallParams(callOption: CallOption): Boolean {
        if (callOption.type != CallScene.CallerScene.value && callOption.type != CallScene.AgentScene.value) {
            this.startCallFailurePhase(
                ErrorCode.NOT_SUPPORT_CALL_TYPE,
                "通话场景设置错误，只能为 ${CallScene.CallerScene.value} 或 ${CallScene.AgentScene.value}"
            )
            return false
        }
        if (callOption.type == CallScene.CallerScene.value && callOption.tel == "") {
            this.startCallFailurePhase(ErrorCode.CALL_PARAM_INCORRECT)
            return false
        }
        return true
    }

    fun startRtcCall() {
        sdkLog(message = StartRtcCallLabel)
        printEngineRunningStatus(true)
        // An agent-scene call needs some number to dial. When both tel and hotline are empty, the
        // call fails with HOTLINE_NOT_CONFIG before any RTM work.
        if (businessConfig.type == CallScene.AgentScene.value && businessConfig.tel == "" && businessConfig.hotline == "") {
            startCallFailurePhase(ErrorCode.HOTLINE_NOT_CONFIG)
            return
        }
        // Without an RTM client the method returns here with no failure callback, and
        // innerSdkState stays whatever the caller set.
        val rtmCallManager = rtmClient?.rtmCallManager ?: return

        val gatewayUid: String = businessConfig.gatewayUid
        val gatewayToken: String = businessConfig.gatewayRoomToken
        val enterpriseId: Int = engineConfig.enterpriseId.toInt()
        val userField: String = businessConfig.userField
        val requestUniqueId: String = businessConfig.requestUniqueId ?: ""
        val rtcUid: String = businessConfig.gatewayRtcUid
        val expireTime = businessConfig.gatewayExpireTime
        val roomChannelId: String = businessConfig.roomChannelId
        val userId: String = engineConfig.userId
        val type: Int = businessConfig.type
        // Choosing the dial target: the caller scene uses tel, and the agent scene prefers tel and
        // falls back to hotline. For example, tel "" with hotline "4000" sends "4000".
        val tel: String = if (type == CallScene.CallerScene.value) {
            businessConfig.tel
        } else if (type == CallScene.AgentScene.value) {
            if (businessConfig.tel != "") businessConfig.tel
            else businessConfig.hotline
        } else {
            businessConfig.tel
        }
        val rtmMessage = RtmCallMessage(
            requestUniqueId,
            enterpriseId,
            rtcUid,
            userId,
            type,
            tel,
            roomChannelId,
            gatewayToken,
            expireTime,
            userField
        )
        // The message gets hotline only in the agent scene and clid only in the caller scene.
        // Every other field comes from the constructor arguments above.
        rtmMessage.uid = engineConfig.agoraUid
        if (businessConfig.type == CallScene.AgentScene.value) {
            rtmMessage.hotline = businessConfig.hotline
        } else if (businessConfig.type == CallScene.CallerScene.value) {
            rtmMessage.clid = businessConfig.clid
        }
        // In the agent scene an empty callerNumber falls back to the local agoraUid as decimal
        // text. The caller scene passes callerNumber through unchanged, even when it is empty.
        rtmMessage.callerNumber = if (businessConfig.type == CallScene.AgentScene.value) {
            if (businessConfig.callerNumber != "") businessConfig.callerNumber
            else engineConfig.agoraUid.toString()
        } else {
            businessConfig.callerNumber
        }

        if (!TextUtils.isEmpty(businessConfig.cno)) {
            // 仅当 cno 不为空时,才设置字段
            rtmMessage.cno = businessConfig.cno
        }
        // obClidAreaCode and obClidGroup follow the same rule as cno: empty values are left out of
        // the message.
        if (!TextUtils.isEmpty(businessConfig.obClidAreaCode)) {
            rtmMessage.obClidAreaCode = businessConfig.obClidAreaCode
        }
        if (!TextUtils.isEmpty(businessConfig.obClidGroup)) {
            rtmMessage.obClidGroup = businessConfig.obClidGroup
        }
        val rtmContent = rtmMessage.toJson()

        sdkLog(message = InviteContentMessage(rtmContent))
        // The invitation is addressed to the gateway's RTM id and carries the JSON as content. It
        // is stored in the field before sending, so a cancel or destroy issued from here on can
        // find it. Its outcome arrives through RtcCallInviteCallback and
        // CustomRtmCallEventListener.
        val localInvitation = rtmCallManager.createLocalInvitation(gatewayUid)
        localInvitation.content = rtmContent
        TiCloudRTCImpl.localInvitation = localInvitation
        rtmCallManager.sendLocalInvitation(localInvitation, RtcCallInviteCallback())
    }

    // ---------------------------------------------------------
    // 3. 接听/拒绝来电
    // ---------------------------------------------------------

    override fun acceptCall() = printThreadInfoAndLock(this, AcceptCallAction)

    /**
     * Like the other public operations, refusing is packaged as an action object and handed,
     * together with this object, to printThreadInfoAndLock instead of running inline.
     */
    override fun refuseCall() = printThreadInfoAndLock(this, RefuseCallAction)

    // ---------------------------------------------------------
    // 4. 通话中行为
    // ---------------------------------------------------------

    override fun dtmf(digits: String) = printThreadInfoAndLock(this, DtmfAction(digits))

    /** DTMF 可发送的按键 */
    val dtmfInputRang: List<String> = "0123456789#*ABCD".map { it.toString() }

    /**
     * Wraps an RtmDtmfMessage, which carries the current requestUniqueId or "" when unset, in a
     * "DTMF" base message and sends it peer-to-peer to gatewayUid. The digits are not checked
     * here. If rtmClient is null, nothing is sent and StartDtmfPhaseResultCallback is never
     * reached.
     */
    fun startDtmfPhase(digits: String) {
        val baseMessage = RtmBaseMessage(
            "DTMF",
            RtmDtmfMessage(businessConfig.requestUniqueId ?: "", digits).toJson()
        )
        sdkLog(message = DtmfRtmMessageLog(baseMessage))
        val rtmMessage = rtmClient?.createMessage(baseMessage.toJson())
        rtmClient?.sendMessageToPeer(businessConfig.gatewayUid, rtmMessage, SendMessageOptions(), StartDtmfPhaseResultCallback())
    }

    override fun renewAccessToken(accessToken: String) = printThreadInfoAndLock(this, RenewAccessTokenAction(accessToken))

    override fun hangup() = printThreadInfoAndLock(this, HangupAction)

    // ---------------------------------------------------------
    // 公共方法
    // ---------------------------------------------------------

    private fun removePullingTask() {
        // Clearing pulling first makes the loop in LocalAudioStreamPullingTask exit at its next
        // check, and join then waits for the thread to end. If the join is interrupted, the field
        // keeps the old thread and onUserJoined will not start a new one while it is non-null.
        pulling = false
        pullingTask?.let {
            try {
                it.join()
                pullingTask = null
            } catch (ignore: InterruptedException) {
            }
        }
    }

    /**
     * Hooks run in this order: beforeCancelBlock, then either the RTM cancel request or
     * onNotInvokeCancelInvitationBlock (when the invitation or call manager is null), then
     * afterCancelBlock. afterCancelBlock does not wait for the result, and onSuccessBlock or
     * onFailure arrive through the ResultCallback.
     */
    internal fun cancelLocalInvitation(
        rtmClient: RtmClient?,
        localInvitation: LocalInvitation?,
        beforeCancelBlock: () -> Unit = CancelLocalInvitationBeforeCancelNoop,
        afterCancelBlock: () -> Unit = CancelLocalInvitationAfterCancelNoop,
        onNotInvokeCancelInvitationBlock: () -> Unit = CancelLocalInvitationNotInvokedNoop,
        onSuccessBlock: (Void?) -> Unit = CancelLocalInvitationSuccessHandler,
        onFailure: (ErrorInfo?) -> Unit = CancelLocalInvitationFailureHandler,
    ) {
        beforeCancelBlock()
        if (localInvitation != null) {
            rtmClient?.rtmCallManager?.let {
                it.cancelLocalInvitation(localInvitation, object : ResultCallback<Void> {
                    override fun onSuccess(p0: Void?) {
                        onSuccessBlock(p0)
                    }

                    override fun onFailure(p0: ErrorInfo?) {
                        onFailure(p0)
                    }
                })
            } ?: onNotInvokeCancelInvitationBlock()
        } else {
            onNotInvokeCancelInvitationBlock()
        }
        afterCancelBlock()
    }

    /**
     * Uses the same hook layout as cancelLocalInvitation. The HANGUP body carries only
     * requestUniqueId and goes to gatewayUid. A null client triggers onNotSendHangUpMessage
     * instead of a send, and afterSendHangUpMessage runs without waiting for the send result.
     */
    internal fun sendHangUpMessage(
        rtmClient: RtmClient?,
        gatewayUid: String,
        requestUniqueId: String,
        beforeSendHangUpMessage: () -> Unit = BeforeSendHangUpMessage,
        afterSendHangUpMessage: () -> Unit = AfterSendHangUpMessage,
        onNotSendHangUpMessage: () -> Unit = HangUpMessageNotSent,
        onSuccessBlock: (Void?) -> Unit = HangUpMessageSendSuccess,
        onFailure: (ErrorInfo?) -> Unit = HangUpMessageSendFailure,
    ) {
        beforeSendHangUpMessage()
        val baseMessage =
            RtmBaseMessage("HANGUP", RtmHangupMessage(requestUniqueId).toJson())
        sdkLog(message = HangUpRtmMessageLog(baseMessage))
        val rtmMessage = rtmClient?.createMessage(baseMessage.toJson())
        rtmClient?.let {
            it.sendMessageToPeer(gatewayUid, rtmMessage, SendMessageOptions(), object : ResultCallback<Void> {
                override fun onSuccess(p0: Void?) {
                    onSuccessBlock(p0)
                }

                override fun onFailure(p0: ErrorInfo?) {
                    onFailure(p0)
                }
            })
        } ?: onNotSendHangUpMessage()
        afterSendHangUpMessage()
    }

    /**
     * The public entry point goes through printThreadInfoAndLock with an action object. Internal
     * teardowns, such as remote login or RTM retry exhaustion, call destroy directly with a
     * reason.
     */
    override fun destroyClient(resultCallback: DestroyResultCallback?) =
        printThreadInfoAndLock(this, DestroyClientAction(resultCallback))

    /**
     * Holds this object's lock for the whole teardown. The uninitialized, creating and destroying
     * states only report an error through the given handler. Every other state runs the full
     * sequence below and ends in EngineUninitialized through resetEngine.
     */
    fun destroy(destroyReason: DestroyReason = DestroyReason.InvokeDestroyClient, resultCallback: DestroyResultCallback? = null) = synchronized(this) {
        sdkLog(message = DestroyInvokingLogMessage)
        printEngineRunningStatus(true)
        when (innerSdkState) {
            is InnerSdkState.EngineUninitialized -> {
                logUnInitErrorAndSendEvent(DestroyUnInitFailureHandler(resultCallback))
            }

            is InnerSdkState.EngineCreating, InnerSdkState.EngineDestroying -> {
                logSdkOnInitializingOrDestroyingAndSendEvent(DestroyOnInitializingOrDestroyingFailureHandler(resultCallback))
            }

            is InnerSdkState.EngineCreated, InnerSdkState.EngineLocalInviting, InnerSdkState.EngineLocalInviteCanceling,
            InnerSdkState.EngineCalling, InnerSdkState.EngineHangingUp,
            InnerSdkState.EngineRemoteInviting, InnerSdkState.EngineAcceptingRemoteInvite,
            InnerSdkState.EngineRefusingRemoteInvite, InnerSdkState.EngineRemoteInviteCanceling -> {
                // Switching to EngineDestroying first makes a concurrent initEngine take its
                // early-error branch and makes startFinishCallPhase return at its guard while
                // teardown runs.
                innerSdkState = InnerSdkState.EngineDestroying

                // Step1 最终要触发的回调事件
                val callback = rtcEventListener
                // previousState is read once, before any cleanup, and Step 6 relies on it. The
                // listener captured just above is kept because resetEngine swaps rtcEventListener
                // for a default, and the Step 5 and Step 6 callbacks must still reach the app's
                // listener.
                val previousState = lastInnerSdkState

                // Step2 和远端相关的通话处理
                val needSendRefuseGatewayHttp = remoteInvitation != null
                // Whether an incoming invitation was pending must be read before
                // refuseRemoteInvite, which, called with no argument, nulls remoteInvitation.
                refuseRemoteInvite()
                // Cancelling an outgoing invitation during destroy is opt-in: advancedParams must
                // hold isCancelLocalInvitationWhileDestroy with the exact string "true". Any other
                // value leaves the invitation alone.
                if (lastInnerSdkState is InnerSdkState.EngineLocalInviting && engineConfig.advancedParams["isCancelLocalInvitationWhileDestroy"] == "true") {
                    cancelLocalInvitation(rtmClient, localInvitation)
                }
                // During a live call the gateway is sent a HANGUP message.
                // genNotNullRequestUniqueId is used because businessConfig.requestUniqueId is
                // nullable.
                if (lastInnerSdkState is InnerSdkState.EngineCalling) {
                    val requestUniqueId = businessConfig.requestUniqueId
                    sendHangUpMessage(rtmClient, businessConfig.gatewayUid, genNotNullRequestUniqueId(requestUniqueId))
                }

                // Step3 清理定时器
                callInterruptedHangupTimer?.cancel()
                isHangupReceivedTimer?.cancel()
                rtmTokenTimer?.cancel()
                accessTokenExpiresTimer?.cancel()
                accessTokenTimer?.cancel()

                // Step4 清理引擎
                sdkLog(message = DestroyLeavingChannelLogMessage)
                // The channel is left and RTM logged out while the engine and client still exist.
                // Then the RTC engine is destroyed, the RTM client released and the pulling thread
                // stopped, since its loop keeps calling pullPlaybackAudioFrame for as long as
                // pulling is true.
                rtcEngine?.leaveChannel()
                rtmClient?.logout(null)
                RtcEngine.destroy()
                rtmClient?.release()
                removePullingTask()

                // Step5 有未处理的来电时，回调本地拒接
                if (needSendRefuseGatewayHttp) {
                    val fields: HashMap<String, String> = genRefuseInviteFields()
                    // This local-refuse report marks isCalling as "false", unlike the busy refusal
                    // in onRemoteInvitationReceived, which sends "true".
                    fields["isCalling"] = false.toString()
                    callback.onInviteRefuseByLocalWithLog(fields)
                }

                // Step6 根据前置状态，回调相应的接口
                if (previousState == InnerSdkState.EngineLocalInviting) {
                    callback.onCallCancelledWithLog()
                }

                if (previousState is InnerSdkState.EngineCalling) {
                    // Worked example: destroy reached from the RTM remote-login handler maps to
                    // SAME_USER_ID_LOGIN_ON_OTHER_DEVICE, so the Boolean overload receives true. A
                    // plain destroyClient gives HANGUP_DUE_DESTROY_CLIENT and false. Both
                    // overloads of onCallingEndWithLog are called.
                    val errorCode: Int = when (destroyReason) {
                        is DestroyReason.InvokeDestroyClient -> ErrorCode.HANGUP_DUE_DESTROY_CLIENT
                        is DestroyReason.RemoteLogin -> ErrorCode.SAME_USER_ID_LOGIN_ON_OTHER_DEVICE
                        is DestroyReason.AccessTokenExpired -> ErrorCode.ACCESS_TOKEN_EXPIRED
                        is DestroyReason.RtmNotInit -> ErrorCode.RTM_NOT_INIT
                    }
                    callback.onCallingEndWithLog(errorCode != ErrorCode.HANGUP_DUE_DESTROY_CLIENT)
                    callback.onCallingEndWithLog(errorCode, ErrorCode.getErrDsc(errorCode), 0)
                }

                // Step7 释放通知
                context?.let {
                    // Stopping the notification service needs the context, so it has to happen
                    // before resetEngine nulls it.
                    RtcCallNotificationService.stop(it)
                }

                // Step8 全局参数清理
                resetEngine()
                // resetEngine has already set innerSdkState to EngineUninitialized and restored
                // the default listener. A success callback that calls initEngine therefore finds
                // an uninitialized engine.
                sdkLog(message = DestroyEngineDestroyedLogMessage)
                CloudCareTool.shutDown()
                resultCallback?.onSuccessWithLog()
            }
        }
    }

    override fun setEnableSpeakerphone(isEnable: Boolean) {
        printThreadInfoAndLock(this, SetEnableSpeakerphoneAction(isEnable))
    }

    override fun setEnableLocalAudio(isEnable: Boolean) {
        printThreadInfoAndLock(this, SetEnableLocalAudioAction(isEnable))
    }

    override fun isSpeakerphoneEnabled(): Boolean = printThreadInfoAndLock(this, SpeakerphoneEnabledQuery)

    /**
     * Both token timers are cancelled first, so at most one timer from this method is pending.
     * accessTokenExpireTime is treated as seconds, and the task fires 595 s before expiry: 3600
     * gives (3600 + 5 - 600) × 1000 = 3,005,000 ms. Values below 595 make a negative delay, which
     * java.util.Timer.schedule rejects with IllegalArgumentException. The Long.MAX_VALUE period
     * means no practical repeat.
     */
    fun startAccessTokenTimer() {
        sdkLog(message = StartAccessTokenTimerLog)
        accessTokenExpiresTimer?.cancel()
        accessTokenTimer?.cancel()
        val timer = Timer()
        timer.schedule(
            AccessTokenTimerTask(),
            (engineConfig.accessTokenExpireTime + 5 - 600L) * 1000L, Long.MAX_VALUE
        )
        accessTokenTimer = timer
    }

    /**
     * Runs in two modes. The normal mode (isRepeat false) first fires 600 s before rtmExpireTime,
     * for example after 3,000,000 ms for 3600, and then every interval. The retry mode first fires
     * after interval. Retry mode with repeatCount 0 destroys the engine with RtmNotInit instead of
     * scheduling.
     */
    internal fun startRtmTokenTimer(
        isRepeat: Boolean = false,
        repeatCount: Int = 5,
        interval: Long = 1000 * 60
    ) {
        sdkLog(message = StartRtmTokenTimerLabel)
        rtmTokenTimer?.cancel()
        if (isRepeat && repeatCount == 0) {
            // The listener is captured before destroy because destroy's resetEngine replaces
            // rtcEventListener. The RTM_NOT_INIT report then reaches the app's listener through
            // RtmTokenErrorHandler.
            val callback = rtcEventListener
            destroy(DestroyReason.RtmNotInit)
            convErrorCodeLog(ErrorCode.RTM_NOT_INIT, afterLogBlock = RtmTokenErrorHandler(callback))
            return
        }
        val timer = Timer()
        timer.schedule(
            RtmTokenTimerTask(isRepeat, repeatCount, interval),
            if (isRepeat) interval else (engineConfig.rtmExpireTime - 600) * 1000L,
            interval
        )
        rtmTokenTimer = timer
    }

    /**
     * Fields handed to CreateResultCallback.onSuccess: only the Agora uid, as a decimal string.
     */
    fun genInitSuccessFields(): HashMap<String, String> {
        return hashMapOf(
            "uid" to engineConfig.agoraUid.toString()
        )
    }

    /**
     * Null options and callbacks are replaced by defaults. An already created or in-call engine
     * reports success at once with the current uid and is not rebuilt. The creating or destroying
     * states fail through InitEngineFailedCallback.
     */
    internal fun initEngine(context: Context, createClientOption: CreateClientOption?, resultCallback: CreateResultCallback?) {
        val option: CreateClientOption = createClientOption ?: CreateClientOption()
        val callback: CreateResultCallback = resultCallback ?: EmptyCreateResultCallback()
        innerSdkState.apply {
            when (this) {
                is InnerSdkState.EngineCreating, InnerSdkState.EngineDestroying -> {
                    logSdkOnInitializingOrDestroyingAndSendEvent(InitEngineFailedCallback(callback))
                    return
                }

                is InnerSdkState.EngineCreated, InnerSdkState.EngineLocalInviting, InnerSdkState.EngineLocalInviteCanceling,
                InnerSdkState.EngineCalling, InnerSdkState.EngineHangingUp,
                InnerSdkState.EngineRemoteInviting, InnerSdkState.EngineAcceptingRemoteInvite,
                InnerSdkState.EngineRefusingRemoteInvite, InnerSdkState.EngineRemoteInviteCanceling -> {
                    callback.onSuccess(this@TiCloudRTCImpl, genInitSuccessFields())
                    return
                }

                is InnerSdkState.EngineUninitialized -> {
                    // context is assigned before resetEngine because resetEngine uses it to clear
                    // the stored engineConfig and then nulls it. That is why context is assigned
                    // again after the state switch below.
                    TiCloudRTCImpl.context = context
                    resetEngine()
                }
            }
        }

        // EngineCreating makes a concurrent initEngine or destroy take its early-error branch
        // while this setup continues.
        innerSdkState = InnerSdkState.EngineCreating
        TiCloudRTCImpl.context = context

        // 初始化 TLogUtils & CloudCare
        val isShowLog = option.isDebug
        val isLogToFile = option.isLogToFile
        val isStartFTMobile = option.isStartFTMobile
        // Logging is configured before anything else so every later step can log through sdkLog.
        initLogUtil(isShowLog, isLogToFile, isStartFTMobile)

        sdkLog(message = InitEngineInfoMessage(context, option, isShowLog, callback, isLogToFile, isStartFTMobile))

        // Step1 设置全局系统变量 & 引擎变量配置
        initEnvConfig(context)
        // On a failed parameter check, everything set so far, including context, is reset and the
        // state returns to EngineUninitialized.
        if (!checkCreateParams(option, callback)) {
            resetEngine()
            return
        }
        // 至此 option 的所有参数都是可用的，后面不需要做非空判断
        initEngineConfig(
            option.rtcEndpoint!!,
            option.enterpriseId!!,
            option.userId!!,
            option.accessToken!!,
            option.advancedParams,
            option.isDebug,
            option.callerNumber,
            option.isShowCallingNotification
        )

        // The HTTP layer starts after engineConfig is stored. registerSdk then reads accessToken,
        // enterpriseId and userId from it, and the device fields from environmentConfig.
        HttpApiManager.initService(isStartFTMobile)

        // Step2 注册接口
        registerSdk(callback)
    }

    /**
     * A device id is generated once as a random UUID and saved, so later loads reuse it. Bundle
     * id, SDK level, brand and model are refreshed from the system on each call, but this method
     * does not save them.
     */
    private fun initEnvConfig(context: Context) {
        val config = EnvironmentConfig()
        config.load(context)
        if (TextUtils.isEmpty(config.deviceId)) {
            config.deviceId = UUID.randomUUID().toString()
            config.save(context)
        }
        config.bundleId = context.packageName
        config.osVersion = "" + Build.VERSION.SDK_INT
        config.vendor = Build.BRAND
        config.model = Build.MODEL
        environmentConfig = config
        sdkLog(level = D, message = EnvConfigInitLog)
    }

    /**
     * enterpriseId goes through toInt(), which throws NumberFormatException for non-numeric text.
     * The request is enqueued, and RegisterSdkCallback handles its result with the caller's
     * CreateResultCallback.
     */
    private fun registerSdk(resultCallback: CreateResultCallback) {
        val service = HttpApiManager.tiCloudHttpService
        val requestBodyResponseCall = service.register(
            engineConfig.accessToken,
            HttpRegisterParams(
                null,
                engineConfig.enterpriseId.toInt(),
                engineConfig.userId
            ).apply {
                deviceId = environmentConfig.deviceId
                bundleId = environmentConfig.bundleId
                sdkVersion = version
                osVersion = environmentConfig.osVersion
                vendor = environmentConfig.vendor
                model = environmentConfig.model
            }
        )
        requestBodyResponseCall.enqueue(RegisterSdkCallback(resultCallback))
    }

    /**
     * engineConfig is cleared using the context before context is nulled. Timers, remoteInvitation
     * and pullingTask are not touched here; destroy and the finish phases handle those.
     */
    fun resetEngine() = synchronized(this) {
        rtcEngine = null
        rtmClient = null
        isHangupReceived = false
        isRtcFirstConnectNetwork = true
        localInvitation = null
        rtcEventListener = DefaultTiCloudRTCEventListener()
        businessConfig.clearOnRuntime()
        context?.let { engineConfig.clear(it) }
        context = null
        innerSdkState = InnerSdkState.EngineUninitialized
    }

    /**
     * Runs the shared finish phase with EngineLocalInviteCanceling as the intermediate state and
     * issues the RTM cancel while in that state, using the client and invitation passed in. By
     * default the completion block reports a cancelled call.
     */
    internal fun startCancelLocalInvitationPhase(
        rtmClient: RtmClient?,
        localInvitation: LocalInvitation?,
        onCompleteBlock: () -> Unit = CallCancelledNotifier
    ) = synchronized(this) {
            sdkLog(level = D, message = CancelLocalInvitationStateLog(localInvitation, onCompleteBlock))
            startFinishCallPhase(
                false,
                InnerSdkState.EngineLocalInviteCanceling,
                afterSetProcessingState = {
                    cancelLocalInvitation(rtmClient, localInvitation)
                },
                onCompleteBlock = onCompleteBlock
            )
        }

    /**
     * The failure reaches the listener only through startFinishCallPhase, so its state guard
     * applies. If innerSdkState is EngineCreated when this runs, the guard returns and
     * CallFailureAction(errorCode) is not run.
     */
    fun startCallFailurePhase(errorCode: Int, extErrorMessage: String = "") = synchronized(this) {
        sdkLog(level = D, message = CallFailureStateLog(errorCode, extErrorMessage))
        startFinishCallPhase(onCompleteBlock = CallFailureAction(errorCode))
    }

    /**
     * isPeerHangup goes to both the send action and the completion action. When the gateway's
     * HANGUP triggers this, hangupByRtmHangupMessage is true, so the isHangupReceived check in
     * startFinishCallPhase lets it through.
     */
    internal fun startNormalHangupPhase(hangupByRtmHangupMessage: Boolean = false, isPeerHangup: Boolean) = synchronized(this) {
        sdkLog(level = D, message = StartNormalHangupPhaseLog(hangupByRtmHangupMessage, isPeerHangup))
        startFinishCallPhase(
            hangupByRtmHangupMessage,
            afterSetProcessingState = StartNormalHangupPhaseSendMessageAction(isPeerHangup),
            onCompleteBlock = StartNormalHangupPhaseEndAction(isPeerHangup)
        )
    }

    /**
     * sipCode defaults to 0, and extErrorMessage is only logged here. The completion action
     * receives errorCode and sipCode.
     */
    internal fun startHangupPhaseWithErrorCode(
        hangupByRtmHangupMessage: Boolean = false,
        errorCode: Int,
        sipCode: Int = 0,
        extErrorMessage: String = ""
    ) = synchronized(this) {
        sdkLog(level = D, message = StartHangupPhaseWithErrorCodeLog(hangupByRtmHangupMessage, errorCode, sipCode, extErrorMessage))
        startFinishCallPhase(hangupByRtmHangupMessage, onCompleteBlock = StartHangupPhaseWithErrorCodeEndAction(errorCode, sipCode))
    }

    /**
     * Shared teardown for ending an outgoing invitation, an incoming invitation being accepted, or
     * a call. It proceeds only from EngineLocalInviting, EngineRemoteInviting,
     * EngineAcceptingRemoteInvite or EngineCalling. A second finish arriving while the first holds
     * its intermediate state logs and returns.
     */
    private fun startFinishCallPhase(
        hangupByRtmHangupMessage: Boolean = false,
        sdkStateWhenProcessing: InnerSdkState = InnerSdkState.EngineHangingUp,
        nextSdkState: InnerSdkState = InnerSdkState.EngineCreated,
        afterSetProcessingState: () -> Unit = StartFinishCallPhaseAfterSetStateNoop,
        onCompleteBlock: () -> Unit = StartFinishCallPhaseCompleteNoop
    ) {
        synchronized(this) {
            sdkLog(level = D, message = StartFinishCallPhaseStateLog(hangupByRtmHangupMessage, sdkStateWhenProcessing, nextSdkState, afterSetProcessingState, onCompleteBlock))
            // 流程检查
            printEngineRunningStatus(true)
            when (innerSdkState) {
                is InnerSdkState.EngineUninitialized -> {
                    sdkLog(level = W, message = StartFinishCallEngineUninitializedLog)
                    return
                }

                is InnerSdkState.EngineCreating -> {
                    sdkLog(level = W, message = StartFinishCallEngineCreatingLog)
                    return
                }

                is InnerSdkState.EngineDestroying -> {
                    sdkLog(level = W, message = StartFinishCallEngineDestroyingLog)
                    return
                }

                is InnerSdkState.EngineCreated -> {
                    sdkLog(level = W, message = StartFinishCallEngineNotOnCallingLog)
                    return
                }

                is InnerSdkState.EngineLocalInviteCanceling -> {
                    sdkLog(level = D, message = StartFinishCallEngineCancelingInvitationLog)
                    return
                }

                is InnerSdkState.EngineHangingUp -> {
                    sdkLog(level = W, message = StartFinishCallEngineHangingUpLog)
                    return
                }

                is InnerSdkState.EngineRefusingRemoteInvite, InnerSdkState.EngineRemoteInviteCanceling -> {
                    return
                }

                is InnerSdkState.EngineLocalInviting, InnerSdkState.EngineRemoteInviting, InnerSdkState.EngineAcceptingRemoteInvite, InnerSdkState.EngineCalling -> {

                }
            }
            // 已收到 hangup 消息时，只处理由 hangup 消息触发的挂断
            if (isHangupReceived && !hangupByRtmHangupMessage) {
                sdkLog(level = W, message = StartFinishCallHangupReceivedLog)
                return
            }

            // State: 中间状态
            innerSdkState = sdkStateWhenProcessing
            // afterSetProcessingState runs after the intermediate state is set but before
            // localInvitation and remoteInvitation are nulled, so anything it reads from those
            // fields is still present.
            afterSetProcessingState()

            // RTM 相关状态变更
            localInvitation = null
            remoteInvitation = null

            // RTC 相关状态变更
            callInterruptedHangupTimer?.cancel()
            isHangupReceivedTimer?.cancel()
            callInterruptedHangupTimer = null
            isHangupReceivedTimer = null
            // The pulling thread is stopped and joined before the channel is left, all under this
            // object's lock.
            removePullingTask()
            rtcEngine?.leaveChannel()

            // 全局参数清理
            clearBusinessParams()
            isHangupReceived = false

            // 通话时 通知停止
            context?.let { RtcCallNotificationService.stop(it) }

            // State: 终态
            innerSdkState = nextSdkState

            // The completion block runs with the final state already in place, EngineCreated by
            // default, so listener code it calls sees an idle engine.
            onCompleteBlock()
        }
    }

    /**
     * With no argument, the stored invitation is refused and the field cleared. With an argument,
     * that invitation is refused and the field is cleared only if it is the stored one. The refuse
     * is issued only when the client and call manager exist, but the log line is written whenever
     * there is an invitation.
     */
    internal fun refuseRemoteInvite(targetRemoteInvitation: RemoteInvitation? = null) {
        val localRemoteInvitation = targetRemoteInvitation ?: remoteInvitation
        if (targetRemoteInvitation == null || localRemoteInvitation == remoteInvitation) {
            remoteInvitation = null
        }
        localRemoteInvitation?.let { invitation ->
            rtmClient?.rtmCallManager?.refuseRemoteInvitation(
                invitation,
                RefuseRemoteInviteCallback(invitation)
            )
            sdkLog(message = RefuseRemoteInviteCalledLog)
        }
    }

    /**
     * requestUniqueId is "" when unset. callId and customerNumber come from the last remote
     * invitation recorded in businessConfig.
     */
    fun genRefuseInviteFields(): HashMap<String, String> {
        return hashMapOf(
            "requestUniqueId" to (businessConfig.requestUniqueId ?: ""),
            "callId" to businessConfig.remoteInviteCallId,
            "customerNumber" to businessConfig.remoteInviteCustomerNumber,
        )
    }

    /**
     * The default fields are built at call time, before startFinishRemoteInvitePhase clears
     * businessConfig, so the report action receives the values of the invitation being refused.
     */
    fun startRefuseInvitePhase(fields: HashMap<String, String> = genRefuseInviteFields(), nextEngineState: InnerSdkState = InnerSdkState.EngineCreated) = synchronized(this) {
        sdkLog(message = StartRefuseInvitePhaseLog(nextEngineState, fields))
        startFinishRemoteInvitePhase(
            InnerSdkState.EngineRefusingRemoteInvite, nextEngineState,
            StartRefuseInvitePhaseRefuseAction, StartRefuseInvitePhaseReportAction(fields)
        )
    }

    /**
     * Same shape as startRefuseInvitePhase, but the intermediate state is
     * EngineRemoteInviteCanceling; onRemoteInvitationCanceled uses it when the caller withdraws
     * the current invitation.
     */
    private fun startRemoteCancelInvitePhase(fields: HashMap<String, String> = genRefuseInviteFields(), nextEngineState: InnerSdkState = InnerSdkState.EngineCreated) = synchronized(this) {
        sdkLog(message = StartRemoteCancelInvitePhaseLog(nextEngineState, fields))
        startFinishRemoteInvitePhase(
            InnerSdkState.EngineRemoteInviteCanceling, nextEngineState,
            StartRemoteCancelInvitePhaseClearAction, StartRemoteCancelInvitePhaseReportAction(fields)
        )
    }

    /**
     * Unlike startFinishCallPhase, this has no state guard and no isHangupReceived check, and it
     * leaves localInvitation and the pulling thread alone, so callers decide when it applies. Both
     * callers here override the EngineHangingUp default.
     */
    private fun startFinishRemoteInvitePhase(
        sdkStateWhenProcessing: InnerSdkState = InnerSdkState.EngineHangingUp,
        nextSdkState: InnerSdkState = InnerSdkState.EngineCreated,
        afterSetProcessingState: () -> Unit = StartFinishRemoteInvitePhaseAfterSetStateNoop,
        onCompleteBlock: () -> Unit = StartFinishRemoteInvitePhaseCompleteNoop
    ) = synchronized(this) {
        sdkLog(message = StartFinishRemoteInvitePhaseStateLog(sdkStateWhenProcessing, nextSdkState))
        // RTM
        innerSdkState = sdkStateWhenProcessing
        afterSetProcessingState()

        // RTC 相关状态变更
        callInterruptedHangupTimer?.cancel()
        isHangupReceivedTimer?.cancel()
        callInterruptedHangupTimer = null
        isHangupReceivedTimer = null
        rtcEngine?.leaveChannel()

        // 全局参数清理
        clearBusinessParams()
        isHangupReceived = false

        // 通话时 通知停止
        context?.let { RtcCallNotificationService.stop(it) }

        // State: 终态
        innerSdkState = nextSdkState

        onCompleteBlock()
    }

    /**
     * Uses the call-finish path with EngineAcceptingRemoteInvite as the intermediate state, so the
     * same state guard decides whether RemoteInviteFailureAction(errorCode) runs.
     */
    fun startRemoteInviteFailurePhase(errorCode: Int = ErrorCode.UNKNOWN_SDK_ERROR, extErrorMessage: String = "") = synchronized(this) {
        sdkLog(level = D, message = StartRemoteInviteFailurePhaseMessage(errorCode, extErrorMessage))
        startFinishCallPhase(sdkStateWhenProcessing = InnerSdkState.EngineAcceptingRemoteInvite, onCompleteBlock = RemoteInviteFailureAction(errorCode))
    }

    /**
     * Builds the RTM client first and the RTC engine second, both from engineConfig.appId and with
     * the listener classes defined below, all under this object's lock. Only
     * IllegalArgumentException is caught; it is logged, and whatever was assigned before the throw
     * stays.
     */
    fun initAgoraEngine() {
        synchronized(this) {
            try {
                // step 1: 创建 rtm client
                val agoraRtmClient =
                    RtmClient.createInstance(context, engineConfig.appId, CustomRtmClientListener())
                // 设置 RtmLogLevel
                if (engineConfig.isShowLog) {
                    agoraRtmClient.setLogFilter(15)
                } else {
                    agoraRtmClient.setLogFilter(0)
                }
                agoraRtmClient.rtmCallManager.setEventListener(CustomRtmCallEventListener())
                rtmClient = agoraRtmClient

                // step 2: 创建 rtc engine
                val agoraRtcEngineConfig = RtcEngineConfig()
                agoraRtcEngineConfig.mContext = context
                agoraRtcEngineConfig.mAppId = engineConfig.appId
                agoraRtcEngineConfig.mEventHandler = CustomRtcEventListener()
                // The RTC engine's own log level follows isShowLog: INFO when logging is on, NONE
                // otherwise.
                agoraRtcEngineConfig.mLogConfig = if (engineConfig.isShowLog) {
                    val logConfig = RtcEngineConfig.LogConfig()
                    logConfig.level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO)
                    logConfig
                } else {
                    val logConfig = RtcEngineConfig.LogConfig()
                    logConfig.level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_NONE)
                    logConfig
                }
                val agoraRtcEngine: RtcEngine = RtcEngine.create(agoraRtcEngineConfig)
                agoraRtcEngine.setChannelProfile(1)
                agoraRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER) // 角色为主播
                // Audio defaults to the earpiece route rather than the speakerphone.
                agoraRtcEngine.setDefaultAudioRoutetoSpeakerphone(false)
                rtcEngine = agoraRtcEngine
            } catch (e: IllegalArgumentException) {
                sdkLog(level = E, message = InitAgoraEngineErrorMessage(e))
            }
        }
    }

    /**
     * advancedParams are copied entry by entry into the new config's own map. The config is saved
     * with context, which must be non-null, before it becomes the live engineConfig.
     */
    private fun initEngineConfig(
        rtcEndpoint: String, enterpriseId: String, userId: String, accessToken: String,
        advancedParams: Map<String, String>, isShowLog: Boolean, callerNumber: String,
        isShowCallingNotification: Boolean
    ) {
        val config = RtcSdkEngineConfig(rtcEndpoint, enterpriseId, userId, accessToken)
        config.advancedParams.clear()
        config.advancedParams.putAll(advancedParams)
        config.isShowLog = isShowLog
        config.callerNumber = callerNumber
        config.isShowCallingNotification = isShowCallingNotification

        config.save(context!!)
        sdkLog(message = EngineConfigInitLog(config))
        engineConfig = config
    }

    /**
     * 日志工具初始化
     *
     * @param isShowLog        是否显示log
     * @param isLogToFile    是否将log写入文件
     * @param isStartFTMobile    是否启动 FTMobile SDK
     */
    private fun initLogUtil(isShowLog: Boolean, isLogToFile: Boolean, isStartFTMobile: Boolean) {
        // Needs context to be set; initEngine assigns it before calling this.
        TLogUtils.Builder(context!!)
            .setLogSwitch(isShowLog)
            .setLog2FileSwitch(isLogToFile)
            .setGlobalTag("TiCloudRTC")
        CloudCareTool.initCloudCare(isStartFTMobile, isShowLog, "TiCloudRTC")
        sdkLog(level = D, message = LogUtilInitInfo(isShowLog, isLogToFile, isStartFTMobile))
    }

    private fun clearBusinessParams() {
        businessConfig.clearOnRuntime()
        sdkLog(message = ClearBusinessParamsLogMessage)
    }

    /**
     * cancelCondition is checked three times so a cancel that lands during setup takes effect. The
     * first check comes before any work. The second comes after the notification thread starts,
     * and a cancel there stops the notification. The third comes after the RTC join, and a cancel
     * there stops the notification and leaves the channel. The state becomes EngineCalling only
     * when all three checks pass.
     */
    private fun joinChannel(cancelCondition: () -> Boolean = JoinChannelAlwaysFalse) {
        if (cancelCondition()) {
            return
        }
        // Per-call flags are reset so the first RTC CONNECTED event of this call is not treated as
        // a reconnection.
        isHangupReceived = false
        isRtcFirstConnectNetwork = true
        if (engineConfig.isShowCallingNotification) {
            thread(name = "startRtcCallNotificationServiceThread", block = JoinChannelStartNotification)
        }
        if (cancelCondition()) {
            thread(block = JoinChannelStopNotification)
            return
        }
        // rtcEngine must be non-null here, or the !! throws NullPointerException.
        rtcEngine!!.joinChannel(
            businessConfig.roomToken,
            businessConfig.roomChannelId,
            null,
            engineConfig.agoraUid
        )
        if (cancelCondition()) {
            thread(block = JoinChannelStopNotificationAlt)
            rtcEngine?.leaveChannel()
            return
        }
        innerSdkState = InnerSdkState.EngineCalling
    }

    /**
     * Why the engine is being torn down. destroy maps each reason to the error code given to
     * onCallingEndWithLog.
     */
    sealed interface DestroyReason {
        object InvokeDestroyClient : DestroyReason
        object RemoteLogin : DestroyReason
        object AccessTokenExpired : DestroyReason
        object RtmNotInit : DestroyReason
    }

    @JvmField
    var isHangupReceived: Boolean = false

    @JvmField
    var isHangupReceivedTimer: Timer? = null

    // RTC 网络中断后延时挂断的定时器
    @JvmField
    var callInterruptedHangupTimer: Timer? = null

    // PCM 流拉流标志
    @JvmField
    @Volatile
    var pulling: Boolean = false

    private val SAMPLE_RATE = 8000

    private val SAMPLE_NUM_OF_CHANNEL = 1  // 采样通道  单声道
    /**
     * 160 bytes per pull fits the 8000 Hz mono sink set in onUserJoined with 16-bit samples at one
     * pull per 10 ms: 8000 × 2 / 100 = 160 bytes, which is 80 samples.
     */
    private val BUFFER_SIZE = 160          // 每帧数据的长度(byte)
    private val SAMPLES = 80

    private val BITS_PER_SAMPLE = 16

    // 每n毫秒拉取一次音频帧
    private val PULL_INTERVAL = 10

    @JvmField
    var accessTokenExpiresTimer: Timer? = null

    /**
     * Holds the timer made by startAccessTokenTimer.
     */
    @JvmField
    var accessTokenTimer: Timer? = null

    /**
     * Holds the timer made by startRtmTokenTimer, replaced on each reschedule.
     */
    @JvmField
    var rtmTokenTimer: Timer? = null

    /**
     * True until the first RTC CONNECTED of a call. Later CONNECTED events while calling send a
     * RECONNECTED message to the gateway.
     */
    @JvmField
    var isRtcFirstConnectNetwork: Boolean = true

    /**
     * Pulls played-back audio from the RTC engine in 160-byte frames and hands each frame to the
     * listener, pacing to one frame per PULL_INTERVAL ms. It runs until pulling turns false.
     */
    class LocalAudioStreamPullingTask : Runnable {

        var number: Long = 0

        override fun run() {
            try {
                while (pulling) {
                    val startTime = System.currentTimeMillis()
                    val buf = ByteBuffer.allocateDirect(BUFFER_SIZE)
                    rtcEngine?.pullPlaybackAudioFrame(buf.array(), 160)
                    // The buffer's position was never moved, so remaining() is its full capacity
                    // of BUFFER_SIZE bytes, and that many bytes are copied to the listener.
                    val bytedecode = buf.remaining()
                    val audiobyte = ByteArray(bytedecode)
                    buf.get(audiobyte, 0, bytedecode)
                    rtcEventListener.onReceiveStreamDataWithLog(audiobyte, bytedecode)
                    val timeCost = System.currentTimeMillis() - startTime
                    // Pacing example: an iteration that took 3 ms sleeps for 7 ms, and one that
                    // took 10 ms or more does not sleep.
                    if (timeCost < PULL_INTERVAL) {
                        try {
                            Thread.sleep(PULL_INTERVAL - timeCost)
                        } catch (e: InterruptedException) {
                            sdkLog(level = E, message = LocalAudioStreamPullingInterruptedText)
                        }
                    }
                }
            } catch (e: Exception) {
                sdkLog(level = E, message = LocalAudioStreamPullingExceptionText(e))
            }
        }
    }

    // ---------------------------------------------------------
    // 通话核心类
    // ---------------------------------------------------------

    class CustomRtcEventListener : IRtcEngineEventHandler() {
        /**
         * Last tx/rx quality per uid, kept only to log changes.
         */
        private val lastNetworkQualityMap: MutableMap<Int, NetworkQualityInfo> = mutableMapOf()
        /**
         * Last coarse level reported for the local user. It starts at -1, which no branch
         * produces, so the first local reading is passed on.
         */
        private var lastFallbackNetworkQuality: Int = -1
        private var nextPrintLocalAudioStateTimestamp: Long = System.currentTimeMillis()
        private var nextPrintRemoteAudioStateTimestamp: Long = System.currentTimeMillis()
        /**
         * When a non-zero local send bitrate was last seen, or when the last silence callback
         * fired.
         */
        var lastLocalAudioBitrateEqualZeroTimestamp: Long = System.currentTimeMillis()

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            // uid = 0 表示本地用户
            if (uid == 0) {
                // Local tx quality is folded into four levels and reported only on change:
                // excellent or good give 1, poor or bad give 2, very bad or down give 3, and
                // anything else gives 0. For example, GOOD, EXCELLENT, POOR produces callbacks 1
                // then 2.
                when (txQuality) {
                    Constants.QUALITY_EXCELLENT, Constants.QUALITY_GOOD -> {
                        if (lastFallbackNetworkQuality != 1) {
                            lastFallbackNetworkQuality = 1
                            rtcEventListener.onNetworkQualityWithLog(1)
                        }
                    }
                    Constants.QUALITY_POOR, Constants.QUALITY_BAD -> {
                        if (lastFallbackNetworkQuality != 2) {
                            lastFallbackNetworkQuality = 2
                            rtcEventListener.onNetworkQualityWithLog(
                                2
                            )
                        }
                    }
                    Constants.QUALITY_VBAD, Constants.QUALITY_DOWN -> {
                        if (lastFallbackNetworkQuality != 3) {
                            lastFallbackNetworkQuality = 3
                            rtcEventListener.onNetworkQualityWithLog(
                                3
                            )
                        }
                    }
                    else -> {
                        if (lastFallbackNetworkQuality != 0) {
                            lastFallbackNetworkQuality = 0
                            rtcEventListener.onNetworkQualityWithLog(
                                0
                            )
                        }
                    }
                }
            }

            // 更新 map 数据
            lastNetworkQualityMap[uid]?.also {
                // A known uid is updated and logged only when tx or rx differs, and an unknown uid
                // is inserted and logged. The raw triple still reaches the listener below on every
                // callback.
                if (it.txQuality != txQuality || it.rxQuality != rxQuality) {
                    it.txQuality = txQuality
                    it.rxQuality = rxQuality
                    sdkLog(level = D, message = NetworkQualityChangedKnownUidMessage(uid, txQuality, rxQuality))
                }
            } ?: run {
                lastNetworkQualityMap[uid] = NetworkQualityInfo(txQuality, rxQuality)
                sdkLog(level = D, message = NetworkQualityChangedNewUidMessage(uid, txQuality, rxQuality))
            }

            rtcEventListener.onNetworkQualityWithLog(uid, txQuality, rxQuality)
        }

        override fun onLocalAudioStats(stats: LocalAudioStats?) {
            val currentTimeMillis = System.currentTimeMillis()
            // Local stats are logged at most once every 5000 ms.
            if (currentTimeMillis >= nextPrintLocalAudioStateTimestamp) {
                sdkLog(level = D, message = LocalAudioStatsMessage(stats))
                nextPrintLocalAudioStateTimestamp = currentTimeMillis + 5000
            }

            // A null stats object compares as not equal to 0, so it counts as sending and resets
            // the silence timer.
            if (stats?.sentBitrate != 0) {
                // 本地码率不等于0，更新本地无声计时器
                lastLocalAudioBitrateEqualZeroTimestamp = currentTimeMillis
            } else {
                // 5s 以上无声，回调
                if (currentTimeMillis - lastLocalAudioBitrateEqualZeroTimestamp >= 5000) {
                    // Worked example: last non-zero bitrate at t=1000 ms and zero bitrate at
                    // t=6000 give a 5000 ms gap, which fires the silence callback. The timestamp
                    // then moves to 6000, so the next callback can come at 11000 if silence
                    // continues.
                    sdkLog(level = W, message = AudioSendStallMessage(currentTimeMillis, this))
                    rtcEventListener.onLocalNoVoiceStreamSentWithLog()
                    lastLocalAudioBitrateEqualZeroTimestamp = currentTimeMillis
                }
            }

            rtcEventListener.onLocalAudioStatsWithLog(stats)
        }

        override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
            val currentTimeMillis = System.currentTimeMillis()
            // Remote stats use the same 5000 ms log throttle but have no silence detection.
            if (currentTimeMillis >= nextPrintRemoteAudioStateTimestamp) {
                sdkLog(level = D, message = RemoteAudioStatsText(stats))
                nextPrintRemoteAudioStateTimestamp = currentTimeMillis + 5000
            }
            rtcEventListener.onRemoteAudioStatsWithLog(stats)
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            sdkLog(level = D, message = LocalAudioStateChangedMessage(state, error))
            rtcEventListener.onLocalAudioStateChangedWithLog(state, error)
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            sdkLog(level = D, message = RemoteAudioStateChangedMessage(uid, state, reason, elapsed))
            rtcEventListener.onRemoteAudioStateChangedWithLog(uid, state, reason, elapsed)
        }

        override fun onNetworkTypeChanged(type: Int) {
            sdkLog(level = D, message = NetworkTypeChangedMessage(type))
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            sdkLog(message = JoinChannelSuccessMessage(channel ?: ""))
        }

        override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            // Only events for the gateway's RTC uid count. A non-numeric gatewayRtcUid gives null,
            // and nothing is logged.
            val callUid = businessConfig.gatewayRtcUid.toIntOrNull()
            if (callUid != null && uid == callUid) {
                sdkLog(message = RejoinChannelSuccessMessage(uid, channel))
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            val callUid = businessConfig.gatewayRtcUid.toIntOrNull()
            // When the gateway joins, ringing is reported, an external audio sink at 8000 Hz mono
            // is enabled and announced to the listener, and the pulling thread is started if none
            // exists.
            if (callUid != null && uid == callUid) {
                sdkLog(message = UserJoinedMessage(uid))
                rtcEventListener.onRingingWithLog()
                rtcEngine?.setExternalAudioSink(false, 8000, 1)
                rtcEventListener.onReceiveStreamSampleWithLog(8000, 1)
                pulling = true
                if (pullingTask == null) {
                    pullingTask = Thread(LocalAudioStreamPullingTask())
                    pullingTask?.start()
                }
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            val callUid = businessConfig.gatewayRtcUid.toIntOrNull()
            if (callUid != null && uid == callUid) {
                // A dropped gateway ends the call at once with error 21000. A gateway that quits
                // gets a 1000 ms wait instead: if a HANGUP message is handled within that time,
                // startFinishCallPhase cancels isHangupReceivedTimer before HangupWaitTask runs.
                if (reason == Constants.USER_OFFLINE_DROPPED) {
                    // 对方掉线，直接挂断
                    sdkLog(level = W, message = UserOfflineTimeoutMessage(uid))
                    startHangupPhaseWithErrorCode(false, 21000, 0)
                    return
                }
            }
            // 对方主动离开频道，延时处理
            val uidNum = businessConfig.gatewayRtcUid.toIntOrNull()
            if (uidNum != null && uid == uidNum && reason == Constants.USER_OFFLINE_QUIT) {
                sdkLog(message = UserOfflineMessage(uid))
                isHangupReceivedTimer?.cancel()
                val timer = Timer()
                // Scheduled 1000 ms out with a 1 ms period. A later departure cancels and replaces
                // any pending timer.
                timer.schedule(HangupWaitTask(uid), 1000, 1)
                isHangupReceivedTimer = timer
            }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            sdkLog(message = LeaveChannelMessage)
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            sdkLog(level = D, message = ConnectionStateChangedMessage(state, reason))
            when {
                // For this state and these reasons, a 20 s timer is armed. If CONNECTED arrives
                // first, the timer is cancelled and ConnectionInterruptedHangupTask does not run.
                state == 4 && (reason == 2 || reason == 11) -> {
                    // 网络中断，启动延时挂断定时器
                    sdkLog(level = W, message = NetworkInterruptedDuringCallMessage)
                    callInterruptedHangupTimer?.cancel()
                    val timer = Timer()
                    timer.schedule(ConnectionInterruptedHangupTask(), (20 * 1000).toLong(), 1)
                    callInterruptedHangupTimer = timer
                }
                state == Constants.CONNECTION_STATE_CONNECTED -> {
                    sdkLog(message = RtcNetworkConnectedMessage)
                    callInterruptedHangupTimer?.cancel()
                    // The first CONNECTED of a call only clears the flag. Later ones send
                    // RECONNECTED to the gateway if the engine is still in EngineCalling.
                    if (isRtcFirstConnectNetwork) {
                        // 第一次 RTC 连接成功
                        isRtcFirstConnectNetwork = false
                        sdkLog(message = FirstConnectionNoResendMessage)
                    } else {
                        // 重新连接成功
                        if (innerSdkState == InnerSdkState.EngineCalling) {
                            sdkLog(message = ReconnectResendMessage)
                            sendReconnectedMessage()
                        } else {
                            sdkLog(message = ReconnectNoCallResendMessage)
                        }
                    }
                }
            }
        }

        /**
         * Uses a freshly generated request id rather than the business requestUniqueId, and passes
         * no result callback, so nothing here observes whether the send succeeded.
         */
        private fun sendReconnectedMessage() {
            val baseMessage = RtmBaseMessage(
                "RECONNECTED",
                RtmReconnectedMessage(genRequestUniqueId()).toJson()
            )
            sdkLog(message = ReconnectedMessageLog(baseMessage))
            val rtmMessage = rtmClient?.createMessage(baseMessage.toJson())
            rtmClient?.sendMessageToPeer(
                businessConfig.gatewayUid,
                rtmMessage,
                SendMessageOptions(),
                null
            )
        }

        /**
         * Requests a new room token over HTTP for the current channel using the stored access
         * token; TokenRefreshCallback handles the response.
         */
        override fun onTokenPrivilegeWillExpire(token: String?) {
            sdkLog(level = D, message = TokenWillExpireMessage(token ?: ""))
            val service = HttpApiManager.tiCloudHttpService
            val requestBodyResponseCall = service.getToken(
                engineConfig.accessToken, HttpGetTokenParams(
                    null,
                    engineConfig.enterpriseId,
                    engineConfig.userId,
                    businessConfig.roomChannelId,
                    0
                )
            )
            // 回调
            requestBodyResponseCall.enqueue(TokenRefreshCallback())
        }

    }

    // ---------------------------------------------------------
    // RTM 相关内部类实现
    // ---------------------------------------------------------

    class CustomRtmCallEventListener : RtmCallEventListener {

        override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation?) {
            // 发出的 invitation 被对方收到
            sdkLog(message = LocalInvitationReceivedByPeerMessage)
        }

        /**
         * Three things must all hold: the engine is still inviting, the accepting callee matches
         * gatewayUid, and the invitation state equals 3. Otherwise the acceptance is only logged.
         * LocalInvitationAcceptedCheck becomes the cancel condition joinChannel re-checks at each
         * step.
         */
        override fun onLocalInvitationAccepted(localInvitation: LocalInvitation?, response: String?) {
            // 发出的 invitation 被对方收到并接受
            // 1. 对方不为网关时，不进行处理 2. 自己状态不等于正在拨打时，也不会继续往下走
            if (innerSdkState == InnerSdkState.EngineLocalInviting && businessConfig.gatewayUid == localInvitation?.calleeId.toString() && localInvitation?.state == 3) {
                sdkLog(message = LocalInvitationAcceptedLog(localInvitation!!, response ?: ""))
                joinChannel(LocalInvitationAcceptedCheck)
            } else {
                sdkLog(message = LocalInvitationAcceptedIgnoreMessage)
            }
        }

        override fun onLocalInvitationRefused(localInvitation: LocalInvitation?, response: String?) {
            // 发出的 invitation 被对方拒绝时收到回调
            sdkLog(message = LocalInvitationRefusedMessage(response ?: ""))
            // A refusal while inviting goes straight to EngineCreated and notifies the listener,
            // without the finish-phase cleanup.
            if (innerSdkState == InnerSdkState.EngineLocalInviting) {
                innerSdkState = InnerSdkState.EngineCreated
                rtcEventListener.onCallRefusedWithLog()
            }
        }

        override fun onLocalInvitationCanceled(invitation: LocalInvitation?) {
            // 发出的 invitation 被对方取消时收到回调
            sdkLog(message = LocalInvitationCanceledMessage)
        }

        override fun onLocalInvitationFailure(invitation: LocalInvitation?, rtmErrorCode: Int) {
            // 发出呼叫邀请失败时收到回调
            sdkLog(level = W, message = LocalInvitationFailureMessage(rtmErrorCode))
            // Ignored when rtmErrorCode is 0, when no longer inviting, or once a HANGUP has been
            // received. RTM codes 1 to 4 map to specific SDK errors and anything else to
            // UNKNOWN_SDK_ERROR; for example, 3 becomes GATEWAY_ACCEPT_INVITATION_TIMEOUT.
            if (rtmErrorCode != 0 && innerSdkState == InnerSdkState.EngineLocalInviting && !isHangupReceived) {
                val errorCode = when (rtmErrorCode) {
                    1 -> {
                        ErrorCode.GATEWAY_NOT_ACCEPT_INVITATION_BECAUSE_OF_OFFLINE
                    }

                    2 -> {
                        ErrorCode.GATEWAY_NO_RESPONSE_INVITATION
                    }

                    3 -> {
                        ErrorCode.GATEWAY_ACCEPT_INVITATION_TIMEOUT
                    }

                    4 -> {
                        ErrorCode.RTM_NOT_INIT
                    }

                    else -> ErrorCode.UNKNOWN_SDK_ERROR
                }
                startCallFailurePhase(errorCode)
            }
        }

        /**
         * Outcomes: a null invitation or one whose state is not 1 is ignored. Content that fails
         * to parse reports PARSE_REMOTE_INVITATION_CONTENT_FAILED. Null content, or content that
         * parses to null, reaches the same failure after the empty-content log. A parsed, fresh
         * invitation is refused when busy, recorded when idle, and dropped while uninitialized,
         * creating or destroying.
         */
        override fun onRemoteInvitationReceived(invitation: RemoteInvitation?) {
            // 收到来电呼叫邀请时收到回调
            sdkLog(message = RemoteInvitationDetailsText(invitation))
            if (invitation !== null && invitation.state == 1) {
                try {
                    val response: RtmRemoteInviteMessage? = invitation.content?.let { content ->
                        parseRemoteInviteContent(content)?.also { inviteMessage ->
                            sdkLog(message = RemoteInviteParamsText(inviteMessage))
                            // Freshness is checked in seconds: requestTime 1000 against a local
                            // time of 1006 s gives 6 > 4, and the return here leaves
                            // onRemoteInvitationReceived entirely, since let and also are inline.
                            // A requestTime of 0 or below skips the check.
                            if (inviteMessage.requestTime > 0) {
                                val inviteExI = System.currentTimeMillis() / 1000 - inviteMessage.requestTime
                                // 请求时间与本地时间相差超过 4s 的邀请直接忽略
                                if (Math.abs(inviteExI) > 4) {
                                    sdkLog(level = W, message = ExpiredInviteIgnoredText)
                                    return
                                }
                            } else {
                                sdkLog(message = ZeroRequestTimeIgnoredText)
                            }
                            // The invitation is stored before the state check below, for each
                            // parsed, fresh invitation.
                            remoteInvitation = invitation
                        }
                    }
                    response?.let {
                        synchronized(TiCloudRTCImpl.innerSdkState) {
                            when (TiCloudRTCImpl.innerSdkState) {
                                is InnerSdkState.EngineUninitialized, is InnerSdkState.EngineCreating, is InnerSdkState.EngineDestroying -> {
                                    // 暂时什么都不做
                                }

                                is InnerSdkState.EngineLocalInviting, is InnerSdkState.EngineLocalInviteCanceling,
                                is InnerSdkState.EngineRemoteInviting, is InnerSdkState.EngineAcceptingRemoteInvite,
                                is InnerSdkState.EngineRefusingRemoteInvite, is InnerSdkState.EngineRemoteInviteCanceling,
                                is InnerSdkState.EngineCalling, is InnerSdkState.EngineHangingUp -> {
                                    // 繁忙中，拒绝新来的邀请
                                    sdkLog(level = D, message = EngineStateLogText)
                                    // Busy: this specific invitation is refused, and the app gets
                                    // the parsed identifiers with isCalling set to "true".
                                    refuseRemoteInvite(invitation)
                                    rtcEventListener.onInviteRefuseByLocalWithLog(
                                        hashMapOf(
                                            "isCalling" to true.toString(),
                                            "requestUniqueId" to (it.callId),
                                            "requestUniqueId" to (it.requestUniqueId),
                                            "callId" to (it.callId),
                                            "customerNumber" to (it.customerNumber),
                                        )
                                    )
                                }

                                is InnerSdkState.EngineCreated -> {
                                    // 接收并记录 invitation 来电参数
                                    businessConfig = RtcSdkBusinessConfig(
                                        "", "", it.requestUniqueId, it.userField, it.type
                                    )
                                    // The sender of the invitation becomes gatewayUid, which
                                    // onMessageReceived later requires before it accepts HANGUP or
                                    // ANSWER messages for this call.
                                    businessConfig.gatewayUid = invitation.callerId
                                    businessConfig.roomChannelId = it.roomChannelId
                                    businessConfig.roomToken = it.sdkRoomToken
                                    businessConfig.rtcExpireTime = it.expires
                                    businessConfig.remoteInviteGetInfoRequestUniqueId = it.requestUniqueId
                                    businessConfig.remoteInviteEnterpriseId = it.enterpriseId.toString()
                                    businessConfig.remoteInviteCustomerNumber = it.customerNumber
                                    businessConfig.remoteInviteCallerNumber = it.callerNumber
                                    businessConfig.remoteInviteCallId = it.callId
                                    // 进入来电状态
                                    innerSdkState = InnerSdkState.EngineRemoteInviting
                                    // 通知业务
                                    rtcEventListener.onRemoteInviteReceivedWithLog(
                                        hashMapOf(
                                            "requestUniqueId" to (businessConfig.requestUniqueId ?: ""),
                                            "customerNumber" to (businessConfig.remoteInviteCustomerNumber),
                                            "callId" to (businessConfig.remoteInviteCallId)
                                        )
                                    )
                                }
                            }
                        }
                        // A parsed invitation returns here, so the empty-content failure at the
                        // end runs only when nothing was parsed.
                        return
                    }
                } catch (e: JSONException) {
                    sdkLog(level = E, message = ParseFailedContentText(invitation.content ?: ""))
                    sdkLog(level = E, message = ParseErrorMessageText(e))
                    e.printStackTrace()
                    startRemoteInviteFailurePhase(ErrorCode.PARSE_REMOTE_INVITATION_CONTENT_FAILED, invitation.content ?: "")
                    return
                }
            } else {
                sdkLog(level = W, message = InvitationStateIgnoredText)
                return
            }
            sdkLog(level = W, message = EmptyInvitationContentText)
            startRemoteInviteFailurePhase(ErrorCode.PARSE_REMOTE_INVITATION_CONTENT_FAILED, invitation?.content ?: "")
        }

        /**
         * Acts only while in EngineAcceptingRemoteInvite, and requestUniqueId must be non-null or
         * the !! throws. onCallingStart is reported before joining the channel, and onCalling
         * after.
         */
        override fun onRemoteInvitationAccepted(invitation: RemoteInvitation?) {
            // 本地接听呼叫邀请时，本地接听的回调
            if (innerSdkState == InnerSdkState.EngineAcceptingRemoteInvite) {
                sdkLog(message = RemoteInvitationAcceptedMessage(invitation))
                rtcEventListener.onCallingStartWithLog(businessConfig.requestUniqueId!!)
                joinChannel(RemoteInvitationAcceptedCheck)
                rtcEventListener.onCallingWithLog()
            } else {
                sdkLog(message = RemoteInvitationAcceptedIgnoreMessage)
            }
        }

        override fun onRemoteInvitationRefused(invitation: RemoteInvitation?) {
        }

        override fun onRemoteInvitationCanceled(invitation: RemoteInvitation?) {
            // 远端取消来电呼叫邀请时的回调
            sdkLog(message = RemoteInvitationCanceledMessage(invitation))
            synchronized(innerSdkState) {
                when (innerSdkState) {
                    // 可忽略场景
                    is InnerSdkState.EngineUninitialized, is InnerSdkState.EngineCreating,
                    is InnerSdkState.EngineDestroying,
                    is InnerSdkState.EngineLocalInviting, is InnerSdkState.EngineLocalInviteCanceling,
                    is InnerSdkState.EngineCalling, is InnerSdkState.EngineHangingUp,
                    is InnerSdkState.EngineCreated -> {
                        sdkLog(message = RemoteInvitationCanceledNoSessionMessage(invitation))
                    }

                    is InnerSdkState.EngineRefusingRemoteInvite -> {
                        if (invitation?.callerId == remoteInvitation?.callerId) {
                            sdkLog(message = RemoteInvitationCanceledRefusingMessage(invitation))
                        } else {
                            // 不是当前的 invitation，不用处理
                            sdkLog(message = RemoteInvitationCanceledRefusingFieldMessage(invitation))
                        }
                    }

                    is InnerSdkState.EngineRemoteInviting, is InnerSdkState.EngineAcceptingRemoteInvite -> {
                        // Only a cancel from the same caller as the stored invitation ends the
                        // pending incoming call through startRemoteCancelInvitePhase. Cancels seen
                        // while refusing or already cancelling are only logged.
                        if (invitation?.callerId == remoteInvitation?.callerId) {
                            sdkLog(message = RemoteInvitationCanceledReceivedMessage(invitation))
                            startRemoteCancelInvitePhase()
                        } else {
                            // 不是当前的 invitation，不用处理
                            sdkLog(message = RemoteInvitationCanceledAcceptingFieldMessage(invitation))
                        }
                    }

                    is InnerSdkState.EngineRemoteInviteCanceling -> {
                        if (invitation?.callerId == remoteInvitation?.callerId) {
                            sdkLog(message = RemoteInvitationCanceledRemoteMessage(invitation))
                        } else {
                            sdkLog(message = RemoteInvitationCanceledRemoteFieldMessage(invitation))
                        }
                    }
                }
            }
        }

        override fun onRemoteInvitationFailure(invitation: RemoteInvitation?, errorCode: Int) {
            sdkLog(level = W, message = RemoteInvitationFailureMessage(errorCode))
        }

        /**
         * Gson's JsonParseException is rethrown as JSONException so onRemoteInvitationReceived's
         * single catch handles it. An empty string makes Gson return null, which the caller treats
         * as missing content.
         */
        private fun parseRemoteInviteContent(content: String): RtmRemoteInviteMessage? = try {
            gson.fromJson(content, RtmRemoteInviteMessage::class.java)
        } catch (e: JsonParseException) {
            throw JSONException(e.message)
        }

    }

    class CustomRtmClientListener : RtmClientListener {

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            // 连接状态发生改变回调
            sdkLog(level = D, message = ConnectionStateChangedText(state, reason))
            // 被异地登录：回调 & 关闭引擎
            if (state == 5 && reason == 8) {
                // The listener is captured before destroy(RemoteLogin) because destroy swaps in a
                // default listener. The remote-login notice then reaches the app's listener.
                val callback = rtcEventListener
                destroy(DestroyReason.RemoteLogin)
                callback.onRemoteLoginWithLog()
            }
        }

        override fun onTokenExpired() {
            // 本地或远程 token 过期时的回调
        }

        override fun onPeersOnlineStatusChanged(p0: MutableMap<String, Int>?) {
            // 对端在线状态变化回调
        }

        override fun onTokenPrivilegeWillExpire() {
            // token 即将过期回调
        }

        /**
         * Messages from any peer other than gatewayUid get only the first log line. Under this
         * object's lock, HANGUP and ANSWER are handled and other message types are dropped.
         */
        override fun onMessageReceived(rtmMessage: RtmMessage, peerId: String?) {
            sdkLog(message = RtmMessageReceivedLogText(peerId ?: "", rtmMessage))
            // Step1 检查消息来源
            if (businessConfig.gatewayUid == peerId) {
                // Step2 消息处理
                synchronized(TiCloudRTCImpl) {
                    rtmMessage.text?.let {
                        val messageContent = gson.fromJson(it, RtmBaseMessage::class.java)
                        when (messageContent.messageType) {
                            "HANGUP" -> {
                                // 安全获取 MessageBody
                                val hangupContent = messageContent.messageBody?.let { body ->
                                    try {
                                        gson.fromJson(body, RtmHangupMessage::class.java)
                                    } catch (e: Exception) {
                                        null
                                    }
                                }
                                // 防异常检查
                                if (hangupContent == null) {
                                    sdkLog(level = W, message = RtmBodyNullLogText(peerId, rtmMessage))
                                    return@synchronized
                                }
                                // A HANGUP applies only if its requestUniqueId equals the current
                                // one and the engine is inviting or calling. isHangupReceived is
                                // set before the finish phase so that other finishes not triggered
                                // by this message stand down.
                                if (businessConfig.requestUniqueId != hangupContent.requestUniqueId) {
                                    sdkLog(level = W, message = RtmNotCurrentSessionLogText(peerId, rtmMessage))
                                    return@synchronized
                                }
                                sdkLog { "hangup rtm message accepted" }
                                // 获得 hangup 结果
                                if (innerSdkState is InnerSdkState.EngineLocalInviting || innerSdkState is InnerSdkState.EngineCalling) {
                                    isHangupReceived = true
                                    parseHangupMessageContent(hangupContent)
                                }
                            }

                            "ANSWER" -> {
                                // 安全获取 MessageBody
                                val answerContent = messageContent.messageBody?.let { body ->
                                    try {
                                        gson.fromJson(body, RtmAnswerMessage::class.java)
                                    } catch (e: Exception) {
                                        null
                                    }
                                }
                                // An ANSWER body that fails to parse gives null, which fails the
                                // id check whenever requestUniqueId is set. A match only reports
                                // onCalling and does not change the state.
                                if (businessConfig.requestUniqueId != answerContent?.requestUniqueId) {
                                    sdkLog(level = W, message = RtmNotCurrentSessionRetryLogText(peerId, rtmMessage))
                                    return@synchronized
                                }
                                rtcEventListener.onCallingWithLog()
                            }
                        }
                        return@synchronized
                    }
                    // 消息内容为空
                    sdkLog(level = W, message = RtmPeerNullText(peerId))
                }
            }
        }

        /**
         * sipCode text that is empty becomes 0, and non-numeric text becomes 0 with a log.
         * errorCode 0 with sipCode 0 is a normal peer hangup. errorCode 0 with sipCode "123"
         * becomes REMOTE_MISSED_CALL carrying 123. A non-zero errorCode is passed through with the
         * sipCode. Every branch marks the hangup as coming from the RTM message.
         */
        private fun parseHangupMessageContent(hangupContent: RtmHangupMessage) {
            val sipCode: Int = try {
                if (hangupContent.sipCode == "") 0 else hangupContent.sipCode.toInt()
            } catch (e: Exception) {
                sdkLog(message = SipCodeParseFailedText(hangupContent))
                0
            }
            if (hangupContent.errorCode == 0 && sipCode == 0) {
                startNormalHangupPhase(true, true)
            } else if (hangupContent.errorCode == 0 && sipCode != 0) {
                startHangupPhaseWithErrorCode(true, ErrorCode.REMOTE_MISSED_CALL, sipCode, "")
            } else {
                startHangupPhaseWithErrorCode(
                    true,
                    hangupContent.errorCode,
                    sipCode, ""
                )
            }
        }

    }

}
