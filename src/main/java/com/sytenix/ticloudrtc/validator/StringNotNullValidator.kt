/*
 * Passes for any non-null string whatever its content, ignores the rules map, and fails on null
 * with a fixed message.
 */
package com.sytenix.ticloudrtc.validator

object StringNotNullValidator : StringValidator {
    override fun validate(param: String?, rules: Map<String, Any>): ValidateResult {
        val isSuccess = param !== null

        return ValidateResult(
            isSuccess,
            if (isSuccess) "" else "当前字符串不能为 null"
        )
    }
}
