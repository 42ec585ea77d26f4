/*
 * Passes for any non-null object, ignores the rules map, and fails on null with a fixed message.
 */
package com.sytenix.ticloudrtc.validator

object ObjectNotNull : ObjectValidator {
    override fun validate(param: Any?, rules: Map<String, Any>): ValidateResult {
        val isSuccess = param !== null

        return ValidateResult(
            isSuccess,
            if (isSuccess) "" else "当前对象不能为 null"
        )
    }
}
