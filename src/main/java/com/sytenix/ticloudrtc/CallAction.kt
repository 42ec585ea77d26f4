/*
 * Starts an outbound call, first checking the shared engine state, the audio permissions and the
 * call parameters. It then builds a fresh per-call business config and asks the HTTP getInfo
 * endpoint for room and gateway credentials. On success it stores those credentials, may swap in a
 * newer access token, stops the notification service, starts the access-token timer and continues
 * with startRtcCall. Any failure goes through startCallFailurePhase with a mapped error code. The
 * state is set to EngineLocalInviting before the asynchronous request, so a repeated call during
 * that time is rejected as CALL_REPEAT.
 */
package com.sytenix.ticloudrtc

import com.google.gson.reflect.TypeToken
import com.sytenix.ticloudrtc.bean.CallOption
import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpBeanErrorMessage
import com.sytenix.ticloudrtc.bean.HttpGetInfoParams
import com.sytenix.ticloudrtc.bean.HttpGetInfoResult
import com.sytenix.ticloudrtc.bean.RtcSdkBusinessConfig
import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.http.HttpApiManager
import com.sytenix.ticloudrtc.http.HttpResultLog
import com.sytenix.ticloudrtc.services.RtcCallNotificationService
import com.sytenix.ticloudrtc.utils.ConvenientErrorContent
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.checkPermissions
import com.sytenix.ticloudrtc.utils.convErrorCodeLog
import com.sytenix.ticloudrtc.utils.genNotNullRequestUniqueId
import com.sytenix.ticloudrtc.utils.gson
import com.sytenix.ticloudrtc.utils.sdkLog
import android.Manifest
import android.text.TextUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A null option is allowed; invoke then falls back to a default CallOption.
 */
internal class CallAction(private val callOption: CallOption?) : () -> Unit {
    override fun invoke() {
        sdkLog { "invoking call" }
        //打印内部状态
        TiCloudRTCImpl.printEngineRunningStatus()

        val finalCallOption = callOption ?: CallOption()

        sdkLog {
            """
                外呼参数
                tel: ${finalCallOption.tel}
                clid: ${finalCallOption.clid}
                requestUniqueId: ${finalCallOption.requestUniqueId}
                userField: ${finalCallOption.userField}
                type: ${finalCallOption.type}
                callerNumber: ${finalCallOption.callerNumber}
                cno: ${finalCallOption.cno}
                obClidAreaCode: ${finalCallOption.obClidAreaCode}
                obClidGroup: ${finalCallOption.obClidGroup}
            """.trimIndent()
        }

        // Branches that return end the action here; only EngineRemoteInviting,
        // EngineRemoteInviteCanceling and EngineCreated fall through to the outbound flow below.
        when(TiCloudRTCImpl.innerSdkState) {
            is InnerSdkState.EngineUninitialized -> {
                //未初始化 或 已被destroy 错误输出
                TiCloudRTCImpl.logUnInitErrorAndSendEvent()
                return
            }

            is InnerSdkState.EngineCreating -> {
                //正在初始化过程中 不处理
                TiCloudRTCImpl.logSdkOnInitializingOrDestroyingAndSendEvent()
                return
            }

            is InnerSdkState.EngineDestroying -> {
                //正在销毁中 不处理
                TiCloudRTCImpl.logSdkOnInitializingOrDestroyingAndSendEvent()
                return
            }

            is InnerSdkState.EngineLocalInviteCanceling -> {
                //正在取消执行中 不处理
                TiCloudRTCImpl.logSdkOnInitializingOrDestroyingAndSendEvent()
                return
            }

            is InnerSdkState.EngineHangingUp -> {
                //正在挂断中 不处理
                TiCloudRTCImpl.logSdkOnInitializingOrDestroyingAndSendEvent()
                return
            }

            is InnerSdkState.EngineLocalInviting, is InnerSdkState.EngineCalling -> {
                //已经外呼或通话中 不处理
                convErrorCodeLog(ErrorCode.CALL_REPEAT) {
                    // A repeated call is reported through the listener only; the ongoing call's
                    // state is left untouched.
                    TiCloudRTCImpl.rtcEventListener.onCallFailureWithLog(it.errorCode, it.errorMessage)
                }
                return
            }

            is InnerSdkState.EngineRemoteInviting -> {
                //这里需要预先发送一个拒绝消息
                val args = TiCloudRTCImpl.genRefuseInviteFields().apply {
                    // The refusal tells the remote side that the local user is not in a call,
                    // because the incoming invite is being dropped in favour of this outbound
                    // call.
                    put("isCalling", "false")
                }
                // The refusal is started with EngineLocalInviting as its target state, and
                // execution then continues straight into the outbound flow without waiting for the
                // refusal to finish.
                TiCloudRTCImpl.startRefuseInvitePhase(args, InnerSdkState.EngineLocalInviting)
            }

            is InnerSdkState.EngineAcceptingRemoteInvite, is InnerSdkState.EngineRefusingRemoteInvite -> {
                //已经在接听拒绝处理中 不处理
                return
            }

            is InnerSdkState.EngineRemoteInviteCanceling -> {
                //接着处理外呼
            }

            is InnerSdkState.EngineCreated -> {
                //已经初始化 无业务
            }
        }

        //状态转为呼出中
        TiCloudRTCImpl.innerSdkState = InnerSdkState.EngineLocalInviting

        //权限检查 无权限则呼叫失败
        if (!checkPermissions(TiCloudRTCImpl.context!!, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
            // The state was already switched to EngineLocalInviting, so the failure phase runs
            // from the outbound-call state.
            TiCloudRTCImpl.startCallFailurePhase(ErrorCode.AUDIO_CAPTURE_PERMISSION_DENIED)
            return
        }

        //每次通话开始前 重置标识
        TiCloudRTCImpl.apply {
            // These per-call flags are reset so that values left over from an earlier call cannot
            // affect this one.
            isHangupReceived = false
            isRtcFirstConnectNetwork = true
        }

        //音量也重置一下
        TiCloudRTCImpl.rtcEngine?.adjustRecordingSignalVolume(100)

        //检查外呼参数
        if (!TiCloudRTCImpl.checkCallParams(finalCallOption)) return

        //开始真正流程 调用 HTTP API

        //如果没有外部传的requestUniqueId 内部生成一个标识
        val requestUniqueId = genNotNullRequestUniqueId(finalCallOption.requestUniqueId)

        // Null tel and clid become empty strings, and userField is passed through
        // removeUserFieldCharacter before it is stored.
        val tel = finalCallOption.tel ?: ""
        val clid = finalCallOption.clid ?: ""
        val curUserField = TiCloudRTCImpl.removeUserFieldCharacter(finalCallOption.userField ?: "")
        val callType = finalCallOption.type

        // The global business config is replaced for every call, and the HTTP callback below fills
        // in its room and gateway fields.
        TiCloudRTC.businessConfig = RtcSdkBusinessConfig(
            tel,
            clid,
            requestUniqueId,
            curUserField,
            callType
        )

        //主叫号码 优先使用外呼参数 其次使用引擎配置
        TiCloudRTC.businessConfig.callerNumber = when {
            // For example, if the option's callerNumber is "" and the engine config has a value,
            // the engine config's number is used; if both are "", the result is "".
            finalCallOption.callerNumber != "" -> finalCallOption.callerNumber
            TiCloudRTC.engineConfig.callerNumber != "" -> TiCloudRTC.engineConfig.callerNumber
            else -> ""
        }

        TiCloudRTC.businessConfig.cno = finalCallOption.cno
        TiCloudRTC.businessConfig.obClidAreaCode = finalCallOption.obClidAreaCode
        TiCloudRTC.businessConfig.obClidGroup = finalCallOption.obClidGroup

        // Call start is reported before the HTTP request is sent, using the same request id that
        // the request carries.
        TiCloudRTCImpl.rtcEventListener.onCallingStartWithLog(TiCloudRTC.businessConfig.requestUniqueId!!)

        //请求通话信息接口
        HttpApiManager.tiCloudHttpService
            .getInfo(
                TiCloudRTC.engineConfig.accessToken,
                HttpGetInfoParams(
                    TiCloudRTC.businessConfig.requestUniqueId,
                    Integer.parseInt(TiCloudRTC.engineConfig.enterpriseId),
                    TiCloudRTC.engineConfig.userId,
                    TiCloudRTC.businessConfig.type,
                    userField = TiCloudRTC.businessConfig.userField
                )
            )
            .enqueue(object : Callback<HttpBaseResultBean<HttpGetInfoResult>> {
                override fun onResponse(
                    call: Call<HttpBaseResultBean<HttpGetInfoResult>>,
                    response: Response<HttpBaseResultBean<HttpGetInfoResult>>
                ) {
                    // The bean is always assigned exactly once, by either the try branch or the
                    // catch branch, before it is read below.
                    var bean: HttpBaseResultBean<HttpGetInfoResult>

                    synchronized(response) {
                        //处理返回数据
                        bean = try{
                            // Only a successful HTTP status takes the body directly and marks it
                            // successful; error responses are parsed from the error body, with
                            // "{}" used when there is none.
                            if (response.isSuccessful) {
                                response.body()!!.apply{
                                    isSuccessful = true
                                }
                            } else {
                                gson.fromJson(response.errorBody()?.string() ?: "{}", object : TypeToken<HttpBaseResultBean<HttpGetInfoResult>>() {}.type)
                            }
                        } catch (e: Exception) {
                            // Any exception while reading or parsing produces a fallback bean
                            // whose code is the network response code, or -1 when there is no
                            // network response. Its isSuccessful is false, so it always goes to
                            // the failure branch.
                            HttpBaseResultBean(
                                HttpBeanErrorMessage(
                                    code = "${response.raw().networkResponse?.code ?: -1}",
                                    message = "${response.raw().networkResponse}"
                                ),
                                "",
                                result = null,
                                isSuccessful = false
                            )
                        }
                        sdkLog(message = HttpResultLog(bean))
                    }


                    // Success needs both a successful HTTP status and a business code of 200; a
                    // 2xx response carrying another code is treated as an error.
                    if (bean.isSuccessful && bean.code == 200) {
                        val getInfoResult = bean.result!!
                        TiCloudRTC.businessConfig.apply {
                            this.roomChannelId = getInfoResult.roomChannelId
                            this.roomToken = getInfoResult.roomToken
                            this.gatewayRoomToken = getInfoResult.gatewayRoomToken
                            this.gatewayUid = getInfoResult.gatewayUid
                            this.gatewayRtcUid = getInfoResult.gatewayRtcUid
                            this.hotline = getInfoResult.hotline ?: ""
                            // The expiry arrives as a string and is converted to an integer here.
                            this.gatewayExpireTime = Integer.parseInt(getInfoResult.expires)
                        }

                        //新AccessToken及过期时间都有效时才替换
                        TiCloudRTC.engineConfig.apply {
                            val newAccessToken = getInfoResult.accessToken ?: ""
                            val newAccessTokenExpireTime = getInfoResult.accessTokenExpires ?: 0

                            // The new token is adopted only when it is non-empty and its expiry is
                            // positive. For example, a token with an expiry of 0 leaves the
                            // current token and expiry unchanged.
                            if (newAccessToken.isNotEmpty() && newAccessTokenExpireTime > 0) {
                                this.accessToken = newAccessToken
                                this.accessTokenExpireTime = newAccessTokenExpireTime

                                sdkLog(level = LogLevel.D) {
                                    """
                                    using new access token
                                    new access token expire time: ${newAccessTokenExpireTime}
                                """.trimIndent()
                                }
                            }
                        }

                        //停止通知UI的前台服务
                        TiCloudRTCImpl.context?.let {
                            // The foreground notification service is stopped only when a context
                            // is available.
                            RtcCallNotificationService.stop(it)
                        }
                        //先启动accessToken定时器
                        TiCloudRTCImpl.startAccessTokenTimer()
                        //继续外呼流程
                        TiCloudRTCImpl.startRtcCall()
                    } else {
                        // Some codes map to an error only when the server message matches as well.
                        // A 401 with any other message falls through to
                        // UNKNOWN_RTC_HTTP_API_ERROR, and a 500 carrying the specific message is
                        // checked before the plain 500 case.
                        val errorCode = when {
                            bean.code == 400 && bean.message == "企业不存在" -> ErrorCode.ENTERPRISE_NOT_EXIST
                            bean.code == 401 && bean.message == "鉴权失败" -> ErrorCode.HTTP_AUTH_FAILED
                            bean.code == 401 && bean.message == "AccessToken版本错误" -> ErrorCode.ACCESS_TOKEN_VERSION_INCORRECT
                            bean.code == 401 && bean.message == "AccessToken与userId不匹配" -> ErrorCode.ACCESS_TOKEN_AND_USER_ID_MISMATCH
                            bean.code == 401000001 -> ErrorCode.ACCESS_TOKEN_EXPIRED
                            bean.code == 401000002 -> ErrorCode.RTC_HTTP_API_FREQUENCY_LIMIT_EXCEEDED
                            bean.code == 401000003 -> ErrorCode.RTC_REGISTER_CONCURRENCY_LIMIT_EXCEEDED
                            bean.code == 401000004 -> ErrorCode.RTC_CALL_CONCURRENCY_LIMIT_EXCEEDED
                            bean.code == 403 -> ErrorCode.HTTP_REQUEST_UNAUTHORIZED
                            bean.code == 403000001 -> ErrorCode.ACCOUNT_DEACTIVATED
                            bean.code == 403000002 -> ErrorCode.ACCOUNT_CANCELED
                            bean.code == 404 -> ErrorCode.HTTP_REQUEST_404
                            bean.code == 500 && bean.message == "无可用Gateway" -> ErrorCode.NO_AVAILABLE_GATEWAY
                            bean.code == 500 -> ErrorCode.HTTP_REQUEST_500
                            else -> ErrorCode.UNKNOWN_RTC_HTTP_API_ERROR
                        }

                        // Only an unmapped error uses the server's own message, and only when that
                        // message is non-empty; mapped codes always use the standard description.
                        val errorDsc = if (errorCode == ErrorCode.UNKNOWN_RTC_HTTP_API_ERROR) {
                            if (TextUtils.isEmpty(bean.message)) {
                                ErrorCode.getErrDsc(errorCode)
                            } else {
                                bean.message
                            }
                        } else {
                            ErrorCode.getErrDsc(errorCode)
                        }

                        // The code and description are destructured from ConvenientErrorContent
                        // before they are passed to the failure phase.
                        val (contentErrorCode, contentErrorMessage) = ConvenientErrorContent(errorCode, errorDsc)
                        TiCloudRTCImpl.startCallFailurePhase(
                            errorCode = contentErrorCode,
                            extErrorMessage = when(contentErrorCode) {
                                ErrorCode.UNKNOWN_RTC_HTTP_API_ERROR -> contentErrorMessage
                                else -> "unknown error description of error code ${contentErrorCode}"
                            }
                        )
                    }
                }

                override fun onFailure(call: Call<HttpBaseResultBean<HttpGetInfoResult>>, t: Throwable) {
                    // Transport failures, where no response was received, are reported as
                    // NET_ERROR with the throwable's message, or an empty string when it has none.
                    TiCloudRTCImpl.startCallFailurePhase(ErrorCode.NET_ERROR, t.message ?: "")
                }
            })
    }
}
