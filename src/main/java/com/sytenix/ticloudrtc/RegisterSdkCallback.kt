/*
 * Handles the reply to the SDK registration request. onResponse first turns the HTTP response into
 * one result bean, taken from the body, the error body or a fallback built from the network
 * response, and logs it. A successful bean with code 200 and a long enough access token is copied
 * into TiCloudRTC.engineConfig, then the engine is initialised and RTM login starts with a
 * RegisterSdkRtmCallback. Every other outcome goes to resultCallback through a failure handler,
 * and a non-200 or unsuccessful response also resets the engine.
 */
package com.sytenix.ticloudrtc

import com.google.gson.reflect.TypeToken
import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpBeanErrorMessage
import com.sytenix.ticloudrtc.bean.HttpRegisterResult
import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.http.ParseHttpResultLog
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.convErrorCodeLog
import com.sytenix.ticloudrtc.utils.gson
import com.sytenix.ticloudrtc.utils.sdkLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterSdkCallback(private val resultCallback: CreateResultCallback) :
    Callback<HttpBaseResultBean<HttpRegisterResult>> {

    override fun onResponse(
        call: Call<HttpBaseResultBean<HttpRegisterResult>>,
        response: Response<HttpBaseResultBean<HttpRegisterResult>>
    ) {
        val body = synchronized(response) {
            try {
                if (response.isSuccessful) {
                    // A null body makes !! throw, which the catch turns into the fallback bean;
                    // this is the only place here that sets isSuccessful.
                    response.body()!!.apply { isSuccessful = true }
                } else {
                    // A missing or blank error body is parsed as "{}".
                    val json = response.errorBody()?.string()?.ifBlank { "{}" } ?: "{}"
                    gson.fromJson<HttpBaseResultBean<HttpRegisterResult>>(
                        json,
                        object : TypeToken<HttpBaseResultBean<HttpRegisterResult>>() {}.type
                    )
                }
            } catch (e: Exception) {
                // Any parse failure lands here; with no network response the code is "-1".
                HttpBaseResultBean<HttpRegisterResult>(
                    HttpBeanErrorMessage(
                        response.raw().networkResponse?.code?.toString() ?: "-1",
                        response.raw().networkResponse.toString()
                    ),
                    ""
                )
            }.also { sdkLog { ParseHttpResultLog(it)() } }
        }

        if (body.isSuccessful) {
            // HTTP success alone is not enough: the API's own code must also be 200.
            if (body.code == 200) {
                val result = body.result!!
                // 只校验accessTokenExpires，有效期过短时直接报错
                if (result.accessTokenExpires < 595) {
                    // Returns before any engine config is written, so a token that is too short
                    // leaves the config unchanged.
                    sdkLog(level = LogLevel.W, message = TokenValidityLog)
                    convErrorCodeLog(ErrorCode.ACCESS_TOKEN_PERIOD_TOO_SHORT, afterLogBlock = RegisterSdkTokenFailureHandler(resultCallback))
                    return
                }

                // The config is filled before the engine is initialised and RTM logs in; for
                // example, removeUserFieldSc "*,a,,b" becomes ["\*", "a", "b"].
                TiCloudRTC.engineConfig.accessTokenExpireTime = result.accessTokenExpires
                TiCloudRTC.engineConfig.appId = result.appId
                TiCloudRTC.engineConfig.agoraUid = result.uid
                TiCloudRTC.engineConfig.rtmExpireTime = result.expires
                // 特殊字符前加转义符，并去掉空项
                TiCloudRTC.engineConfig.removeUserFieldSc =
                    result.removeUserFieldSc?.split(",")?.filter { it.isNotEmpty() }?.map { s ->
                        if (s in "*.?+^\\\$|/[](){}") "\\$s" else s
                    } ?: emptyList()

                TiCloudRTCImpl.initAgoraEngine()
                TiCloudRTCImpl.rtmClient
                    ?.login(result.rtmToken, TiCloudRTC.engineConfig.agoraUid.toString(),
                        RegisterSdkRtmCallback(resultCallback))
                    ?: run {
                        // A null rtmClient skips login and reports RTM_INIT_FAILED without
                        // resetting the engine.
                        sdkLog(message = RtmInitFailedLog)
                        convErrorCodeLog(ErrorCode.RTM_INIT_FAILED, afterLogBlock = RtmInitFailureHandler(resultCallback))
                    }
            } else {
                TiCloudRTCImpl.resetEngine()
                TiCloudRTCImpl.logRtcApiErrorAndSendEvent(body, RegisterSdkNoResetFailureHandler(resultCallback))
            }
        } else {
            TiCloudRTCImpl.resetEngine()
            TiCloudRTCImpl.logRtcApiErrorAndSendEvent(body, RegisterSdkOtherFailureHandler(resultCallback))
        }
    }

    override fun onFailure(
        call: Call<HttpBaseResultBean<HttpRegisterResult>>,
        t: Throwable
    ) {
        // Transport failures report only the throwable's message and leave the engine as it is.
        TiCloudRTCImpl.logNetErrorAndSendEvent(t.message, RegisterSdkFailureHandler(resultCallback))
    }
}
