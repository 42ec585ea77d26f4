/*
 * Handles the reply to an RTC token refresh request. Success and error bodies are both parsed into
 * one result bean, and the bean is logged. A successful result renews the engine's token and
 * stores the new expiry in the business config. Any failure, including a network error, is only
 * logged, and no retry is made.
 */
package com.sytenix.ticloudrtc

import com.google.gson.reflect.TypeToken
import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpBeanErrorMessage
import com.sytenix.ticloudrtc.bean.HttpGetTokenResult
import com.sytenix.ticloudrtc.http.ParseHttpResultLog
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.gson
import com.sytenix.ticloudrtc.utils.sdkLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 刷新 RTCToken 回调
 */
class TokenRefreshCallback :Callback<HttpBaseResultBean<HttpGetTokenResult>>{
    override fun onResponse(
        call: Call<HttpBaseResultBean<HttpGetTokenResult>>,
        response: Response<HttpBaseResultBean<HttpGetTokenResult>>) {
        // The parse runs under a lock on the response object, and the resulting bean is logged
        // before it is used.
        val theResult =
            synchronized(response){
                try {
                    if(response.isSuccessful){
                        // The !! throws when a successful reply has no body, and the catch below
                        // turns that into a failed result.
                        response.body()!!.apply {
                            this.isSuccessful = true
                        }
                    }else{
                        // A missing or blank error body is parsed as an empty JSON object, so an
                        // error reply without a body still yields a bean.
                        gson.fromJson<HttpBaseResultBean<HttpGetTokenResult>>(response.errorBody()?.string()?.ifBlank { "{}" } ?:"{}",
                            object : TypeToken<HttpBaseResultBean<HttpGetTokenResult>>() {}.type)
                    }
                }catch (e:Exception){
                    // The code comes from the raw network response, or is "-1" when there is none,
                    // for example when the reply was served without a network response.
                    val errorMessage = HttpBeanErrorMessage(
                        response.raw().networkResponse?.code?.toString() ?: "-1",
                        response.raw().networkResponse.toString()
                    )
                    HttpBaseResultBean<HttpGetTokenResult>(
                        errorMessage,
                        "",
                        result = null,
                        isSuccessful = false
                    )
                }.apply {
                    sdkLog { ParseHttpResultLog(this).invoke() }
                }
            }
        val theTokenResult = theResult.result
        if(theResult.isSuccessful && theTokenResult != null){
            // A successful reply without a result is treated as a failed refresh below.
            // Renewal is skipped silently when no engine exists, but the expiry time is still
            // updated.
            TiCloudRTCImpl.rtcEngine?.renewToken(theTokenResult.rtcToken)
            // The stored expiry is replaced with the rtcExpires value from this reply.
            TiCloudRTC.businessConfig.rtcExpireTime = theTokenResult.rtcExpires
            sdkLog{
                "refresh rtc token success"
            }
        }else{
            sdkLog(level = LogLevel.W){
                """
                                refresh rtc token failed!! http request error!!
                                http response code: ${theResult.code}
                                http response message: ${theResult.error?.message}
                            """.trimIndent()
            }
        }

    }

    /**
     * Transport-level failures only log the exception message.
     */
    override fun onFailure(call: Call<HttpBaseResultBean<HttpGetTokenResult>>, t: Throwable) {
        sdkLog(level = LogLevel.E) {
            "refresh rtc token failed!!! http request error: ${t.message}"
        }
    }

}
