/*
 * Turns Retrofit responses into result beans, maps API error codes to SDK error codes with
 * descriptions, and builds signed request URLs. Both parse functions return the body on success,
 * decode the error body as JSON otherwise, and fall back to a bean holding the network status, or
 * "-1", on any exception. generateUrlParameters, putParameter and getUrlParam share the parameters
 * map, which is cleared and refilled under a lock on this object. The signature is computed over
 * the sorted parameters before Signature itself is added.
 */
package com.sytenix.ticloudrtc.http

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpBeanErrorMessage
import com.sytenix.ticloudrtc.bean.RtcBeanErrorMessage
import com.sytenix.ticloudrtc.bean.RtcHttpResultBaseBean
import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.utils.Base64
import com.sytenix.ticloudrtc.utils.ConvenientErrorContent
import com.sytenix.ticloudrtc.utils.TLogUtils
import com.sytenix.ticloudrtc.utils.gson
import com.sytenix.ticloudrtc.utils.sdkLog
import retrofit2.Response
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object HttpUtils {

    private const val LOG_TAG = "TiCloudRtc http"

    const val GET = "GET"
    const val POST = "POST"

    /**
     * Inline and reified so the TypeToken below captures the caller's concrete T when the error
     * body is decoded.
     */
    inline fun <reified T> Response<HttpBaseResultBean<T>>.parseHttpResult(): HttpBaseResultBean<T> {
        val result = synchronized(this) {
            try {
                if (isSuccessful) {
                    val httpBaseResultBean = body()!!
                    httpBaseResultBean.isSuccessful = true
                    httpBaseResultBean
                } else {
                    // A missing or blank error body becomes "{}" so Gson decodes an empty bean
                    // instead of returning null.
                    val errorBody = this.errorBody()?.string()?.ifBlank { "{}" } ?: "{}"
                    val httpTypeToken = object : TypeToken<HttpBaseResultBean<T>>() {}
                    gson.fromJson<HttpBaseResultBean<T>>(
                        errorBody,
                        httpTypeToken.type
                    )
                }
            } catch (e: Exception) {
                // Reached for any thrown failure, such as a null success body or malformed error
                // JSON. The code is the network response's HTTP status, or "-1" when there was no
                // network response, for example a reply served from cache.
                HttpBaseResultBean<T>(
                    HttpBeanErrorMessage(
                        raw().networkResponse?.code?.toString() ?: "-1",
                        "${raw().networkResponse}",
                    ),
                    ""
                )
            }.also {
                sdkLog { "parse http bean: $it" }
            }
        }

        return result
    }

    /**
     * Same flow as parseHttpResult but for RtcHttpResultBaseBean; it also marks decoded error
     * beans unsuccessful, and it replaces only a missing error body with "{}".
     */
    fun <T> parseHttpResult_2(responseBody: Response<RtcHttpResultBaseBean<T>>): RtcHttpResultBaseBean<T> {
        val result = synchronized(this) {
            try {
                if (responseBody.isSuccessful) {
                    responseBody.body()!!.apply {
                        isSuccessful = true
                    }
                } else {
                    val type = object : TypeToken<RtcHttpResultBaseBean<T>>() {}.type
                    val gson = Gson()
                    val errResp = responseBody.errorBody()?.string() ?: "{}"

                    gson.fromJson<RtcHttpResultBaseBean<T>>(
                        errResp,
                        type
                    ).apply {
                        isSuccessful = false
                    }
                }
            } catch (e: Exception) {
                RtcHttpResultBaseBean<T>(
                    RtcBeanErrorMessage(
                        responseBody.raw().networkResponse?.code?.toString() ?: "-1",
                        "${responseBody.raw().networkResponse}",
                    ),
                    ""
                )
            }.also {
                sdkLog { "parse http bean: $it" }
            }
        }

        return result
    }


    @JvmName("parseRtcApiErrorCodeAndErrorMessage")
    fun <T> HttpBaseResultBean<T>.parseRtcApiErrorCodeAndErrorMessage(): ConvenientErrorContent {
        // Order matters: cases that need an exact message come before the bare code. For example,
        // 500 with another message falls through to HTTP_REQUEST_500. A 401 whose message matches
        // none of the three texts has no bare case and ends as UNKNOWN_RTC_HTTP_API_ERROR.
        val errorCode = when {
            this.code == 400 && this.message == "\u4f01\u4e1a\u4e0d\u5b58\u5728" -> ErrorCode.ENTERPRISE_NOT_EXIST
            this.code == 401 && this.message == "\u9274\u6743\u5931\u8d25" -> ErrorCode.HTTP_AUTH_FAILED
            this.code == 401 && this.message == "AccessToken\u7248\u672c\u9519\u8bef" -> ErrorCode.ACCESS_TOKEN_VERSION_INCORRECT
            this.code == 401 && this.message == "AccessToken\u4e0euserId\u4e0d\u5339\u914d" -> ErrorCode.ACCESS_TOKEN_AND_USER_ID_MISMATCH

            // Nine-digit business codes are matched exactly; for example, 401000001 maps to
            // ACCESS_TOKEN_EXPIRED.
            this.code == 401000001 -> ErrorCode.ACCESS_TOKEN_EXPIRED
            this.code == 401000002 -> ErrorCode.RTC_HTTP_API_FREQUENCY_LIMIT_EXCEEDED
            this.code == 401000003 -> ErrorCode.RTC_REGISTER_CONCURRENCY_LIMIT_EXCEEDED
            this.code == 401000004 -> ErrorCode.RTC_CALL_CONCURRENCY_LIMIT_EXCEEDED

            this.code == 403 -> ErrorCode.HTTP_REQUEST_UNAUTHORIZED
            this.code == 403000001 -> ErrorCode.ACCOUNT_DEACTIVATED
            this.code == 403000002 -> ErrorCode.ACCOUNT_CANCELED

            this.code == 404 -> ErrorCode.HTTP_REQUEST_404

            this.code == 500 && this.message == "\u65e0\u53ef\u7528Gateway" -> ErrorCode.NO_AVAILABLE_GATEWAY
            this.code == 500 -> ErrorCode.HTTP_REQUEST_500

            else -> ErrorCode.UNKNOWN_RTC_HTTP_API_ERROR
        }

        // Only unknown errors keep the server's message, and only when it is non-empty; every
        // mapped code uses the SDK's own description.
        val errorMessage = when {
            errorCode == ErrorCode.UNKNOWN_RTC_HTTP_API_ERROR -> {
                if (TextUtils.isEmpty(message)) {
                    ErrorCode.getErrDsc(errorCode)
                } else {
                    this.message
                }
            }

            else -> ErrorCode.getErrDsc(errorCode)
        }

        return ConvenientErrorContent(errorCode, errorMessage)
    }

    /**
     * Sorted by key; it is written only through putParameter inside the locked block of
     * generateUrlParameters.
     */
    private val parameters = TreeMap<String, String>()

    // Builds the request URL with sorted query parameters and an HMAC-SHA1 signature keyed by the access token
    fun generateUrlParameters(
        baseUrl: String,
        method: String = POST,
        path: String,
        uid: String,
        accessToken: String,
        params: Map<String, String> = mapOf(),
    ): String {

        // The lock serialises callers because the parameters map is shared, and clearing it drops
        // the previous call's entries.
        return synchronized(this@HttpUtils) {

            parameters.clear()

            // The 'Z' is a literal; the formatter's time zone is set to UTC to match it.
            val timestamp =
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
            val host: String =
                baseUrl.substring(baseUrl.indexOf("://") + 3, baseUrl.length)
            val uri = host + path
            // Caller parameters go in first, so a caller key named Uid, Expires or Timestamp is
            // replaced by the values put below.
            for (entry in params.entries) {
                putParameter(entry.key, entry.value)
            }

            putParameter("Uid", uid)
            putParameter("Expires", 86400)
            putParameter("Timestamp", timestamp)

            // String to sign is method, host and path, "?", then the sorted encoded query, e.g.
            // "POSTh/p?Expires=86400&Timestamp=…&Uid=u".
            var base = "$method$uri?${getUrlParam(parameters)}"
            val token = Base64.getEncoder()
                .encodeToString(hmac(accessToken, base))
            // Added after signing so the signature is not part of its own input. putParameter
            // URL-encodes the Base64 characters '+', '/' and '='.
            putParameter("Signature", token)

            // The returned URL uses the full baseUrl with its scheme, unlike the signed string,
            // and includes Signature in sorted position.
            var urlParams =
                baseUrl + path + "?" + getUrlParam(parameters)
            TLogUtils.i(LOG_TAG, "\u8bf7\u6c42\u5730\u5740:   $urlParams")
            println("\u8bf7\u6c42\u5730\u5740:   $urlParams")
            urlParams
        }

    }

    @Throws(IllegalArgumentException::class)
    private fun hmac(accessKeySecret: String, urlParam: String): ByteArray {
        val result: ByteArray
        try {
            val mac = Mac.getInstance("HmacSHA1")
            val keySpec = SecretKeySpec(accessKeySecret.encodeToByteArray(), "HmacSHA1")
            mac.init(keySpec)
            result = mac.doFinal(urlParam.encodeToByteArray())
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalArgumentException(e.toString())
        } catch (e: UnsupportedEncodingException) {
            throw IllegalArgumentException(e.toString())
        } catch (e: InvalidKeyException) {
            throw IllegalArgumentException(e.toString())
        }
        return result
    }

    /**
     * Joins key=value pairs with "&" in sorted key order and drops the trailing "&"; an empty map
     * yields an empty string. Values are already encoded, so they are not encoded again here.
     */
    private fun getUrlParam(parameters: Map<String, String>): String {
        val sortedParameters = TreeMap(parameters)
        val urlParams = StringBuilder()
        for (key in sortedParameters.keys) {
            urlParams.append(key).append("=").append(sortedParameters[key]).append("&")
        }
        return if (urlParams.isNotEmpty()) {
            StringBuilder(urlParams.substring(0, urlParams.length - 1)).toString()
        } else {
            urlParams.toString()
        }
    }

    /**
     * Uses form encoding, so a space becomes "+". If encoding fails, the stack trace is printed
     * and the parameter is left out.
     */
    private fun putParameter(key: String, value: Any) {
        try {
            val encodeKey = URLEncoder.encode(key, "UTF-8")
            val encodeValue = URLEncoder.encode(value.toString(), "UTF-8")
            parameters[encodeKey] = encodeValue
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
}
