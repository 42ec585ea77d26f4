/*
 * Declares four POST endpoints for Retrofit. Each sends the access token as a query parameter and
 * a Gson-serialised request bean as the body, and returns an unexecuted Call whose
 * HttpBaseResultBean wraps the endpoint's result type for parseHttpResult to unwrap. The paths
 * begin with "/", so Retrofit resolves them against the root of the base URL's host and drops any
 * path inside rtcEndpoint.
 */
package com.sytenix.ticloudrtc.http

import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpGetInfoParams
import com.sytenix.ticloudrtc.bean.HttpGetInfoResult
import com.sytenix.ticloudrtc.bean.HttpGetTokenParams
import com.sytenix.ticloudrtc.bean.HttpGetTokenResult
import com.sytenix.ticloudrtc.bean.HttpRegisterParams
import com.sytenix.ticloudrtc.bean.HttpRegisterResult
import com.sytenix.ticloudrtc.bean.HttpRenewAccessTokenParams
import com.sytenix.ticloudrtc.bean.HttpRenewAccessTokenResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface TiCloudHttpService {

    @POST("/interface/v10/rtc/sdk/getInfo")
    fun getInfo(
        @Query("accessToken") accessToken: String,
        @Body getInfoParams: HttpGetInfoParams,
    ): Call<HttpBaseResultBean<HttpGetInfoResult>>

    @POST("/interface/v10/rtc/sdk/getToken")
    fun getToken(
        @Query("accessToken") accessToken: String,
        @Body getTokenParams: HttpGetTokenParams,
    ): Call<HttpBaseResultBean<HttpGetTokenResult>>

    @POST("/interface/v10/rtc/sdk/register")
    fun register(
        @Query("accessToken") accessToken: String,
        @Body registerParams: HttpRegisterParams,
    ): Call<HttpBaseResultBean<HttpRegisterResult>>

    /**
     * Sends the current access token as the query parameter, and the renewal parameters go in the
     * body.
     */
    @POST("/interface/v10/rtc/sdk/renewAccessToken")
    fun renewAccessToken(
        @Query("accessToken") accessToken: String,
        @Body renewAccessTokenParams: HttpRenewAccessTokenParams,
    ): Call<HttpBaseResultBean<HttpRenewAccessTokenResult>>
}
