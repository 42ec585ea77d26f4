/*
 * Logs each request's method, URL and body, then the response body, at info level, around the rest
 * of the OkHttp chain. The request body is copied into a local buffer for logging, so the request
 * passes on unchanged. The response body is read fully into memory for logging, and the response
 * is then returned with a new body built from that text.
 */
package com.sytenix.ticloudrtc.http

import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

internal class TiCloudRtcInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestMethod = request.method
        val requestUrl = request.url
        val requestBodyBuffer = Buffer()
        // writeTo copies the body into the buffer without changing the request; a request without
        // a body logs an empty string.
        request.body?.writeTo(requestBodyBuffer)
        sdkLog(level = LogLevel.I) {
            """
                $requestMethod  $requestUrl
                request body: ${requestBodyBuffer.readUtf8()}
            """.trimIndent()
        }

        val proceed = chain.proceed(request)

        val body = proceed.body
        // string() reads the whole body into memory and closes it, which is why the response is
        // rebuilt below; a null body becomes "" with no content type.
        val string = body?.string()

        sdkLog(level = LogLevel.I) {
            """
                $requestMethod  $requestUrl
                response body: ${string}
            """.trimIndent()
        }

        // The body was consumed for logging, so the response is rebuilt with a fresh body
        return proceed.newBuilder().apply {
            body(
                ResponseBody.create(
                    body?.contentType(),
                    string ?: ""
                )
            )
        }.build()
    }
}
