/*
 * Passes when a non-null string matches the pattern stored under the rule's "value" key; null
 * fails, and a new Regex is built on every call.
 */
package com.sytenix.ticloudrtc.validator

import kotlin.text.Regex

object StringRegExpValidator : StringValidator {
    override fun validate(param: String?, rules: Map<String, Any>): ValidateResult {
        val regExpStr = rules["value"] as String
        // matches needs the whole string to match, so pattern \d+ accepts "42" but rejects "a42".
        val isSuccess = param?.let { Regex(regExpStr).matches(it) } ?: false

        return ValidateResult(
            isSuccess,
            if (isSuccess) {
                ""
            } else {
                "字符串 \"$param\" 不与正则表达式 \"$regExpStr\" 匹配"
            }
        )
    }
}
