/*
 * Builds the Retrofit service used for the SDK's HTTP calls, pointing it at the configured RTC
 * endpoint and decoding bodies with Gson. Every client gets the logging interceptor first, and the
 * FT trace and resource interceptors and event listener are added only when requested and the
 * dependency check passes. initService must run before tiCloudHttpService is read, because the
 * lateinit property throws until it is assigned.
 */
package com.sytenix.ticloudrtc.http

import com.ft.sdk.FTResourceEventListener
import com.ft.sdk.FTResourceInterceptor
import com.ft.sdk.FTTraceInterceptor
import com.sytenix.ticloudrtc.TiCloudRTC
import com.sytenix.ticloudrtc.utils.CloudCareTool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object HttpApiManager {

    /**
     * Reassigned on each initService call; callers holding the earlier instance keep using the
     * earlier client.
     */
    lateinit var tiCloudHttpService: TiCloudHttpService

    private fun initTiCloudHttpService(isStartFTMobile: Boolean) {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())

        val okHttpClientBuilder = OkHttpClient.Builder()

        okHttpClientBuilder.addInterceptor(TiCloudRtcInterceptor())

        // FT SDK tracing is only attached when requested and the SDK is on the classpath
        if (isStartFTMobile && CloudCareTool.checkIsDependencyFTSdk()) {
            okHttpClientBuilder.addInterceptor(FTTraceInterceptor())
            okHttpClientBuilder.addInterceptor(FTResourceInterceptor())
            okHttpClientBuilder.eventListenerFactory(FTResourceEventListener.FTFactory())
        }

        tiCloudHttpService = retrofitBuilder.client(okHttpClientBuilder.build()).build()
            .create(TiCloudHttpService::class.java)
    }

    fun initService(isStartFTMobile: Boolean) {
        initTiCloudHttpService(isStartFTMobile)
    }

    private fun getBaseUrl(): String {
        // Read only while building, so a later endpoint change takes effect only after initService
        // runs again.
        return TiCloudRTC.engineConfig.rtcEndpoint
    }

}
