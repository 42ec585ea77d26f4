/*
 * Timer task that renews the RTM token. On each run it checks engine state and requests a fresh
 * token over HTTP. On success it stores the new expiry, renews the RTM client's token and
 * schedules the next timer through startRtmTokenTimer. On an unsuccessful result or a network
 * failure it reschedules in repeat mode with one fewer remaining attempt. If the engine is
 * uninitialized, being created or being destroyed, it cancels the shared timer and sends no
 * request.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpGetTokenParams
import com.sytenix.ticloudrtc.bean.HttpGetTokenResult
import com.sytenix.ticloudrtc.http.HttpApiManager
import com.sytenix.ticloudrtc.http.HttpUtils
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.TimerTask

/** 定时请求 RTM-TOKEN */
class RtmTokenTimerTask(
    private val isRepeat: Boolean,
    private val repeatCount: Int,
    private val interval: Long
) : TimerTask() {

    override fun run() {
        sdkLog {
            """
                rtmTokenTimer running...
                isRepeat: $isRepeat
                repeatCount: $repeatCount
                interval: $interval
                rtmExpireTime: ${TiCloudRTC.engineConfig.rtmExpireTime}
            """.trimIndent()
        }
        TiCloudRTCImpl.printEngineRunningStatus(true)
        // No token request is made in these states, and cancelling the shared timer stops any
        // further scheduled runs.
        if (TiCloudRTCImpl.innerSdkState is InnerSdkState.EngineUninitialized
            || TiCloudRTCImpl.innerSdkState is InnerSdkState.EngineCreating
            || TiCloudRTCImpl.innerSdkState is InnerSdkState.EngineDestroying
        ) {
            TiCloudRTCImpl.rtmTokenTimer?.cancel()
            return
        }
        HttpApiManager.tiCloudHttpService.getToken(
            accessToken = TiCloudRTC.engineConfig.accessToken,
            getTokenParams = HttpGetTokenParams(
                enterpriseId = TiCloudRTC.engineConfig.enterpriseId,
                userId = TiCloudRTC.engineConfig.userId,
                type = 1
            )
        ).enqueue(object : Callback<HttpBaseResultBean<HttpGetTokenResult>> {

            override fun onResponse(
                call: Call<HttpBaseResultBean<HttpGetTokenResult>>,
                response: Response<HttpBaseResultBean<HttpGetTokenResult>>
            ) {
                // parseHttpResult also logs the parsed result
                val baseResponseBean = with(HttpUtils) { response.parseHttpResult() }
                if (baseResponseBean.isSuccessful) {
                    val httpGetTokenResult = baseResponseBean.result!!
                    // The new expiry is stored before the timer restarts, so the next run's log
                    // reports the renewed value.
                    TiCloudRTC.engineConfig.rtmExpireTime = httpGetTokenResult.rtmExpires
                    TiCloudRTCImpl.rtmClient?.renewToken(httpGetTokenResult.rtmToken, null)
                    TiCloudRTCImpl.startRtmTokenTimer()
                } else {
                    // Retries in repeat mode with one fewer attempt; for example, a task built
                    // with repeatCount 3 reschedules with 2.
                    TiCloudRTCImpl.startRtmTokenTimer(true, repeatCount - 1)
                }
            }

            override fun onFailure(call: Call<HttpBaseResultBean<HttpGetTokenResult>>, ext: Throwable) {
                sdkLog(level = LogLevel.E) { """request new rtm token error: ${ext.message}""" }
                // A network failure is retried exactly like an unsuccessful response, also
                // decrementing the remaining count.
                TiCloudRTCImpl.startRtmTokenTimer(true, repeatCount - 1)
            }
        })
    }
}
