/*
 * Passes only when a non-null string's length equals the rule's "value" entry, so value 3 accepts
 * "abc" and rejects "ab" and null; the failure message quotes the string.
 */
package com.sytenix.ticloudrtc.validator

object StringLengthValidator : StringValidator {
    override fun validate(param: String?, rules: Map<String, Any>): ValidateResult {
        val length = rules["value"] as Int
        val isSuccess = param?.let {
            param.length == length
        } ?: false

        return ValidateResult(
            isSuccess,
            if (isSuccess) {
                ""
            } else {
                "字符串 \"$param\" 长度必须为 $length"
            }
        )
    }
}
