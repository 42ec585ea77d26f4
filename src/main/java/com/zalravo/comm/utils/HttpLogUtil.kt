/*
 * Writes one log entry per event under the tag HTTP: --> for requests and <-- for responses, with
 * the elapsed time and the body on the next line.
 */
package com.zalravo.comm.utils

/**
 * Network log lines through BigLogUtil, so long request and response bodies print whole.
 */
object HttpLogUtil {
    private const val TAG = "HTTP"

    fun logRequest(url: String, method: String, body: String?) {
        // A null body leaves an empty second line.
        BigLogUtil.d(TAG, "--> $method $url\n${body ?: ""}")
    }

    fun logResponse(url: String, responseCode: Int, responseMessage: String, body: String?, tookMs: Long) {
        BigLogUtil.d(TAG, "<-- $responseCode $responseMessage $url (${tookMs}ms)\n${body ?: ""}")
    }

    fun logSimple(url: String, method: String, code: Int, body: String?, tookMs: Long) {
        // A GET with code 200 after 35 ms prints "GET <url> -> 200 (35ms)".
        BigLogUtil.d(TAG, "$method $url -> $code (${tookMs}ms)\n${body ?: ""}")
    }

    /** a JSON answer, pretty-printed */
    fun logLongJsonResponse(url: String, json: String, tookMs: Long) {
        BigLogUtil.d(TAG, "<-- $url (${tookMs}ms)")
        BigLogUtil.json(TAG, json)
    }
}
