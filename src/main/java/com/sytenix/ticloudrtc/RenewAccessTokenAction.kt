/*
 * Renews the access token asynchronously. Invoking an instance first checks the engine state, then
 * posts the token with the configured enterprise and user id through Retrofit's enqueue, so invoke
 * returns before any result is known. The callback turns the response or its error body into an
 * HttpBaseResultBean, building a failure bean if that throws. A bean flagged successful with
 * server code 200 and a long enough expiry stores the token and expiry in TiCloudRTC.engineConfig
 * and then calls startAccessTokenTimer. Every other outcome goes to one of TiCloudRTCImpl's
 * log-and-send-event helpers.
 */
package com.sytenix.ticloudrtc

import com.google.gson.reflect.TypeToken
import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpBeanErrorMessage
import com.sytenix.ticloudrtc.bean.HttpRenewAccessTokenParams
import com.sytenix.ticloudrtc.bean.HttpRenewAccessTokenResult
import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.http.HttpApiManager
import com.sytenix.ticloudrtc.http.parseHttpResultLog
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.convErrorCodeLog
import com.sytenix.ticloudrtc.utils.gson
import com.sytenix.ticloudrtc.utils.sdkLog

/**
 * The token is fixed at construction, so invoking the same instance again resends the same token.
 */
internal class RenewAccessTokenAction(private val accessToken: String?) : () -> Unit {

    override fun invoke() {

        // This entry log is written on every invoke, including the calls that abort on the state
        // check below.
        sdkLog(message = RenewAccessTokenLog)

        /**
         * 检查初始化状态
         */
        TiCloudRTCImpl.printEngineRunningStatus()
        // Only the uninitialized, creating and destroying states abort. The nine other listed
        // states do nothing here and fall through to the request. The state check runs before the
        // null-token check, so a null token on an uninitialized engine reports the uninit error.
        when (TiCloudRTCImpl.innerSdkState) {
            is InnerSdkState.EngineUninitialized -> {
                TiCloudRTCImpl.logUnInitErrorAndSendEvent()
                return
            }
            is InnerSdkState.EngineCreating,
            is InnerSdkState.EngineDestroying -> {
                TiCloudRTCImpl.logSdkOnInitializingOrDestroyingAndSendEvent()
                return
            }
            is InnerSdkState.EngineCreated,
            is InnerSdkState.EngineLocalInviting,
            is InnerSdkState.EngineLocalInviteCanceling,
            is InnerSdkState.EngineCalling,
            is InnerSdkState.EngineHangingUp,
            is InnerSdkState.EngineRemoteInviting,
            is InnerSdkState.EngineAcceptingRemoteInvite,
            is InnerSdkState.EngineRefusingRemoteInvite,
            is InnerSdkState.EngineRemoteInviteCanceling -> {
            }
        }

        /**
         * accessToken 非空判断
         */
        if (accessToken != null) {

            /**
             * 发起网络请求
             */
            HttpApiManager.tiCloudHttpService
                .renewAccessToken(
                    accessToken,
                    HttpRenewAccessTokenParams(
                        enterpriseId = TiCloudRTC.engineConfig.enterpriseId.toInt(),
                        userId = TiCloudRTC.engineConfig.userId,
                    )
                )
                .enqueue(
                    object :
                        retrofit2.Callback<HttpBaseResultBean<HttpRenewAccessTokenResult>> {

                        // Runs for any HTTP response, including non-2xx ones. Failures to get a
                        // response go to onFailure instead.
                        override fun onResponse(
                            call: retrofit2.Call<HttpBaseResultBean<HttpRenewAccessTokenResult>>,
                            response: retrofit2.Response<HttpBaseResultBean<HttpRenewAccessTokenResult>>,
                        ) {

                            // Parsing happens inside a block locked on the response object. The
                            // block's value, the parsed or synthetic bean, becomes resultBean, so
                            // resultBean is never null.
                            val resultBean = synchronized(response) {

                                val localResult: HttpBaseResultBean<HttpRenewAccessTokenResult> = try {

                                    if (response.isSuccessful) {

                                        // A 2xx response with a null body throws on the non-null
                                        // assertion and is handled by the catch below.
                                        response.body()!!.apply {
                                            // Marks 2xx bodies so the branch below can tell them
                                            // apart from parsed error bodies.
                                            isSuccessful = true
                                        }
                                    } else {

                                        // For a non-2xx response, the error body is parsed as the
                                        // same bean type, and an empty JSON object is used when
                                        // there is no error body. This path never sets
                                        // isSuccessful itself.
                                        gson.fromJson(
                                            response.errorBody()?.string() ?: "{}",
                                            object :
                                                TypeToken<HttpBaseResultBean<HttpRenewAccessTokenResult>>() {}.type,
                                        )
                                    }
                                } catch (e: Exception) {

                                    // Any exception while unwrapping or parsing becomes a failure
                                    // bean. It holds the network response's status code as a
                                    // string, or -1 if there is none, plus that response's
                                    // toString, with isSuccessful false.
                                    HttpBaseResultBean(
                                        HttpBeanErrorMessage(
                                            response.raw().networkResponse
                                                ?.code
                                                ?.toString()
                                                ?: "-1",
                                            response.raw()
                                                .networkResponse
                                                .toString(),
                                        ),
                                        "",
                                        0,
                                        "",
                                        null,
                                        false,
                                    )
                                }

                                // Every response bean is logged once here, before any branching.
                                sdkLog { localResult.parseHttpResultLog() }

                                localResult
                            }

                            when {
                                // Beans flagged successful go on to the server code check. All
                                // others are reported as API errors.
                                resultBean.isSuccessful -> {

                                    /**
                                     * 业务校验：服务器响应 code
                                     */
                                    when (resultBean.code) {
                                        // HTTP success is not enough on its own: the server's own
                                        // code must be exactly 200.
                                        200 -> {

                                            // result is asserted non-null, so a 200 code with no
                                            // result throws here, outside the try above.
                                            resultBean.result!!.also {

                                                // Expiry values below 595 are rejected. For example,
                                                // 594 warns and reports
                                                // ACCESS_TOKEN_PERIOD_TOO_SHORT, while 595 is
                                                // accepted.
                                                if (it.accessTokenExpires < 595) {

                                                    sdkLog(level = LogLevel.W, message = TokenValidityLog)

                                                    convErrorCodeLog(
                                                        ErrorCode.ACCESS_TOKEN_PERIOD_TOO_SHORT,
                                                        afterLogBlock = TokenValidityErrorHandler,
                                                    )

                                                    // This return exits onResponse, so the stored token,
                                                    // the expiry and the timer stay as they were.
                                                    return
                                                }

                                                // The new token and expiry are written to
                                                // engineConfig before startAccessTokenTimer is
                                                // called.
                                                TiCloudRTC.engineConfig.accessToken = accessToken

                                                TiCloudRTC.engineConfig.accessTokenExpireTime =
                                                    it.accessTokenExpires

                                                /**
                                                 * 初始化定时器
                                                 */
                                                TiCloudRTCImpl.startAccessTokenTimer()
                                            }
                                        }
                                        else -> {

                                            // A server code other than 200 on an HTTP-successful
                                            // response is reported like any other API error.
                                            TiCloudRTCImpl.logRtcApiErrorAndSendEvent(resultBean)
                                        }
                                    }
                                }
                                else -> {

                                    TiCloudRTCImpl.logRtcApiErrorAndSendEvent(resultBean)
                                }
                            }
                        }

                        /**
                         * 刷新 AccessToken 网络请求发起失败
                         */
                        override fun onFailure(
                            call: retrofit2.Call<HttpBaseResultBean<HttpRenewAccessTokenResult>>,
                            t: Throwable,
                        ) {

                            // Only the throwable's message is passed on, and it may be null.
                            TiCloudRTCImpl.logNetErrorAndSendEvent(t.message)
                        }
                    }
                )
        } else TiCloudRTCImpl.run {

            // A null token never reaches the network. It is reported as
            // ACCESS_TOKEN_FORMAT_INCORRECT, and the lambda forwards that error's code and message
            // to rtcEventListener.onErrorWithLog.
            convErrorCodeLog(ErrorCode.ACCESS_TOKEN_FORMAT_INCORRECT) {

                rtcEventListener.onErrorWithLog(
                    it.errorCode,
                    it.errorMessage
                )
            }
        }
    }

}
