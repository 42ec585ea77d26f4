/*
 * Returns the JSON exception's message, or fixed fallback text when the message is null.
 */
package com.sytenix.ticloudrtc

import org.json.JSONException

internal class ParseErrorMessageText(private val e: JSONException) : () -> String {
    override fun invoke(): String {
        return e.message ?: "未知错误"
    }
}
