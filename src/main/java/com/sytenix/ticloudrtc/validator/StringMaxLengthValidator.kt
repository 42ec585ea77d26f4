/*
 * Passes when a non-null string has at most the rule's "value" characters, so value 5 accepts
 * "hello" and rejects "hello!"; null fails and the message quotes the string.
 */
package com.sytenix.ticloudrtc.validator

object StringMaxLengthValidator : StringValidator {
    override fun validate(param: String?, rules: Map<String, Any>): ValidateResult {
        val maxLength = rules["value"] as Int
        val isSuccess = param?.let {
            param.length <= maxLength
        } ?: false

        return ValidateResult(
            isSuccess,
            if (isSuccess) {
                ""
            } else {
                "字符串 \"$param\" 长度必须小于 $maxLength"
            }
        )
    }
}
